// Stand-in for Forge's mod loading; main also breaks blocks and generates chunks.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.*;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class FMLJavaModLoadingContext extends EventBus {
	private static FMLJavaModLoadingContext current;
	public String modId;
	public final Registry<Block> blocks = new RegistryEvent.Register<>(Block.class);
	public final Registry<Item> items = new RegistryEvent.Register<>(Item.class);
	private final BiomeLoadingEvent biome = new BiomeLoadingEvent();
	private final List<Class<?>> classes = new ArrayList<>();
	private final Unsafe unsafe;

	public FMLJavaModLoadingContext() throws Exception {
		current = this;
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		unsafe = (Unsafe) theUnsafe.get(null);
		Path root = Paths.get(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : (Iterable<Path>) Files.walk(root)::iterator)
			if (file.toString().endsWith(".class"))
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.')));
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class)) {
				modId = c.getAnnotation(Mod.class).value();
				c.getConstructor().newInstance();
			}
		postRegistry(blocks);
		postRegistry(items);
		postRegistry(new RegistryEvent.Register<Feature<?>>(Feature.class));
		// Fired once on the global bus for all biomes, while Forge fires it once per biome.
		MinecraftForge.EVENT_BUS.post(biome);
	}

	public static FMLJavaModLoadingContext get() { return current; }
	public EventBus getModEventBus() { return this; }

	private void postRegistry(Registry<?> registry) throws Exception {
		post(registry);
		System.out.println(registry.map.keySet());
		for (Class<?> c : classes)
			for (Field field : c.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				Object value = holder == null ? null : registry.map.get(holder.value());
				if (field.getType().isInstance(value))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
	}

	/**
	 * Not part of Forge: runs every collected feature into a fresh world with seed 0, so the
	 * results repeat.
	 */
	public ISeedReader generate(RegistryKey<World> dimension) {
		ISeedReader world = new ISeedReader(dimension);
		for (Supplier<ConfiguredFeature<?, ?>> feature : biome.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES))
			feature.get().generate(world, new Random(0));
		return world;
	}

	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext host = new FMLJavaModLoadingContext();
		for (Item item : host.items.map.values())
			System.out.println(item + " in the tab of " + item.group.func_78016_d());
		for (Block block : host.blocks.map.values())
			System.out.println(block + " drops " + block.func_220076_a(null, null));
		for (RegistryKey<World> dimension : Arrays.asList(World.field_234918_g_, World.field_234919_h_)) {
			ISeedReader world = host.generate(dimension);
			System.out.println(dimension + ": " + world.placed.size() + " placed");
			for (BlockPos pos : world.placed.keySet())
				System.out.println("  " + pos + ": " + world.get(pos).func_177230_c() + " in " + world.ground(pos).func_177230_c());
		}
	}
}
