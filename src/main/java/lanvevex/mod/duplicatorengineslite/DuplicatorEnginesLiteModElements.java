/*
 * Builds the mod from its parts. It finds each class in this class's package directory that
 * carries ModElement.Tag, constructs it with this instance, sorts the parts by sortid and calls
 * initElements on each. Those calls fill the block and item supplier lists. It then subscribes
 * itself to the mod event bus, so later registry events run the suppliers. Parts must therefore
 * add their suppliers in initElements, before registration starts.
 */
package lanvevex.mod.duplicatorengineslite;

import java.io.File;
import java.lang.annotation.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("duplicator_engines_lite")
public class DuplicatorEnginesLiteModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public DuplicatorEnginesLiteModElements() throws Exception {
		List<ModElement> elements = new ArrayList<>();
		// The root comes from the class file's own URI, so the walk finds classes only when they
		// are loose files in a directory.
		Path root = Paths.get(getClass().getResource("DuplicatorEnginesLiteModElements.class").toURI()).getParent();
		for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
			String name = root.relativize(file).toString();
			if (name.endsWith(".class")) {
				// For example, item/DarkMatterDropletsItem.class becomes
				// lanvevex.mod.duplicatorengineslite.item.DarkMatterDropletsItem, and
				// Class.forName also initializes the class.
				Class<?> clazz = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", "").replace(File.separatorChar, '.'));
				// A tagged class needs a public constructor whose only parameter is this class;
				// otherwise getConstructor throws and mod construction fails.
				if (clazz.isAnnotationPresent(ModElement.Tag.class))
					elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
			}
		}
		// Sorts by ascending sortid, so the item group (1) comes before the droplets (7).
		// Collections.sort is stable, so parts with equal ids keep their walk order.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
		// The suppliers run only when the registry events arrive, so blocks and items are created
		// at registration time, not here.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		for (Supplier<Block> block : blocks)
			event.getRegistry().register(block.get());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : items)
			event.getRegistry().register(item.get());
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DuplicatorEnginesLiteModElements elements;
		protected final int sortid;

		public ModElement(DuplicatorEnginesLiteModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtracting gives ascending order; for example, 1 against 7 yields -6.
			return this.sortid - other.sortid;
		}
	}
}
