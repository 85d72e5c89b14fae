/*
 * Adds the dark_matter_reservoir ore block and the world generation that scatters it. The
 * constructor subscribes this element to the Forge event bus, where addFeatureToBiomes adds the
 * configured feature to each loading biome. It also subscribes FeatureRegisterHandler to the mod
 * event bus, where the feature registry event builds the rule test type, the ore feature and its
 * placement. The three static fields stay null until that event fires, so anything that reads them
 * must run afterwards. When the loot table yields nothing, the block drops dark matter droplets
 * instead of itself.
 */
package lanvevex.mod.duplicatorengineslite.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import lanvevex.mod.duplicatorengineslite.DuplicatorEnginesLiteModElements;
import lanvevex.mod.duplicatorengineslite.item.DarkMatterDropletsItem;
import lanvevex.mod.duplicatorengineslite.itemgroup.DuplicatorEnginesItemGroup;

@DuplicatorEnginesLiteModElements.ModElement.Tag
public class DarkMatterReservoirBlock extends DuplicatorEnginesLiteModElements.ModElement {
	/**
	 * Forge injects this after registration; both the item supplier and the ore config read it, so
	 * neither may run before the block exists.
	 */
	@ObjectHolder("duplicator_engines_lite:dark_matter_reservoir")
	public static final Block block = null;
	
	public DarkMatterReservoirBlock(DuplicatorEnginesLiteModElements instance) {
		super(instance, 8);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DarkMatterReservoirBlock.FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DarkMatterReservoirBlock.CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DuplicatorEnginesItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 30 and blast resistance 600, mined with a pickaxe of level 3 or higher;
			// light emission is fixed at 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(30f, 600f)
					.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("dark_matter_reservoir");
		}

		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback for an empty loot result is one droplet item, not the block itself.
			return Collections.singletonList(new ItemStack(DarkMatterDropletsItem.item));
		}
	}
	
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Assigned in registerFeature; CustomRuleTest reports it as its type, so serializing the rule
	 * test depends on that registration having run.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	
	// Decides which blocks the ore may replace
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * A unit codec carries no data and always decodes to the singleton, since this test has no
		 * settings.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
		/**
		 * Only the three vanilla blocks compared here pass; every other state is rejected, and the
		 * random source is not used.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150346_d)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150351_n)
				blockCriteria = true;
			return blockCriteria;
		}
		protected IRuleTestType<?> func_215180_a() {
			return DarkMatterReservoirBlock.CUSTOM_MATCH;
		}
	}
	
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule test type is registered first because the OreFeatureConfig built below
			// holds CustomRuleTest, whose type getter returns this value.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("duplicator_engines_lite:dark_matter_reservoir_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					
					// Reads the dimension key of the world behind the seed reader.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;

					// Only generate in the allowed dimension
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;

					// Outside that dimension the vein is skipped, and false reports that nothing
					// was placed.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Veins of up to 5 blocks of the reservoir's default state replace only what
			// CustomRuleTest accepts. The placement limits height with range 20, spreads positions
			// across the chunk's horizontal square and repeats 2 times per chunk.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE,
							block.func_176223_P(), 5))
					.func_242733_d(20)
					.func_242728_a()
					.func_242731_b(2);
			// Only the raw feature goes into the Forge registry; the configured one is registered
			// separately in the world-gen registry under the same path so that it has an id.
			event.getRegistry().register(feature.setRegistryName("dark_matter_reservoir"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("duplicator_engines_lite:dark_matter_reservoir"),
					configuredFeature);
		}
	}

	
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads and adds to its underground-ore stage. The supplier
		// defers reading configuredFeature, which is null until the feature registry event has
		// run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> configuredFeature);
	}
}
