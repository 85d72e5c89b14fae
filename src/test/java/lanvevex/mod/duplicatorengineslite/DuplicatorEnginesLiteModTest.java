/*
 * Loads the mod once through the stub loader, which constructs the mod, fires the registry events
 * and gathers ore features. The tests then check the registered blocks and items, the block drops
 * and where the reservoir generates. Every test reads the same shared loader state.
 */
package lanvevex.mod.duplicatorengineslite;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.*;
import lanvevex.mod.duplicatorengineslite.block.*;
import lanvevex.mod.duplicatorengineslite.item.*;
import lanvevex.mod.duplicatorengineslite.itemgroup.*;
import net.minecraft.block.Blocks;
import net.minecraft.item.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class DuplicatorEnginesLiteModTest {
	private static FMLJavaModLoadingContext host;

	@BeforeClass
	public static void load() throws Exception {
		host = new FMLJavaModLoadingContext();
	}

	@Test
	public void registersSortedBlocksTheirItemsAndDropletsInTheTab() {
		// Compared in registry insertion order, which follows the order the suppliers were added
		// during initElements.
		assertEquals(Arrays.asList(FuelingCoreBlock.block, DudBlock.block, DarkMatterReservoirBlock.block, DarkMatterBlockBlock.block),
				new ArrayList<>(host.blocks.map.values()));
		// Four block items plus the droplets, and each one must carry the mod's tab.
		assertEquals(5, host.items.map.size());
		for (Item item : host.items.map.values())
			assertTrue(item.group == DuplicatorEnginesItemGroup.tab && (item instanceof BlockItem || item == DarkMatterDropletsItem.item));
	}

	@Test
	public void blocksDropThemselvesButTheReservoirDroplets() {
		// The stub Block drops nothing, so a one-item list here can only come from drop code in
		// the block's own class.
		assertEquals("[1 duplicator_engines_lite:dud]", DudBlock.block.func_220076_a(null, null).toString());
		assertSame(DarkMatterDropletsItem.item, DarkMatterReservoirBlock.block.func_220076_a(null, null).get(0).item);
	}

	@Test
	public void reservoirGeneratesInOverworldStoneDirtOrGravelBelowY20() {
		// generate seeds its Random with 0, so the placed set is the same on every run.
		ISeedReader world = host.generate(World.field_234918_g_);
		assertFalse(world.placed.isEmpty());
		// ground gives the stub terrain's block at a position. This checks that the vein replaced
		// only stone, dirt or gravel, never sand.
		for (BlockPos pos : world.placed.keySet())
			assertTrue(pos.y < 20 && world.get(pos).func_177230_c() == DarkMatterReservoirBlock.block
					&& Arrays.asList(Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150351_n).contains(world.ground(pos).func_177230_c()));
		// The stub runs the same features for any dimension, so an empty nether result must come
		// from the mod's own checks.
		assertTrue(host.generate(World.field_234919_h_).placed.isEmpty());
	}
}
