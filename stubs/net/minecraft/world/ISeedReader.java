// Stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;

public class ISeedReader extends World {
	private static final Block[] GROUND = {Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150351_n, new Block(null).setRegistryName("minecraft:sand")};
	public final Map<BlockPos, BlockState> placed = new LinkedHashMap<>();
	public ISeedReader(RegistryKey<World> dimension) { super(dimension); }
	public World func_201672_e() { return this; }
	/**
	 * Unlike real terrain, the block is picked by floorMod(x+y+z, 4) from GROUND, so (0,5,0) is
	 * dirt.
	 */
	public BlockState ground(BlockPos pos) { return GROUND[Math.floorMod(pos.x + pos.y + pos.z, GROUND.length)].func_176223_P(); }
	public BlockState get(BlockPos pos) { return placed.getOrDefault(pos, ground(pos)); }
}
