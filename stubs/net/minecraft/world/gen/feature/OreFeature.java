// Stand-in.
package net.minecraft.world.gen.feature;

import java.util.Random;
import com.mojang.serialization.Codec;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) { super(codec); }
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int placed = world.placed.size();
		// Walks size steps, shifting x and z by -1 to 1 at each step, instead of filling a
		// blob-shaped vein as Minecraft does.
		for (int i = 0; i < config.size; i++, pos = new BlockPos(pos.x + rand.nextInt(3) - 1, pos.y, pos.z + rand.nextInt(3) - 1))
			if (config.target.func_215181_a(world.get(pos), rand))
				world.placed.put(pos, config.state);
		return world.placed.size() > placed;
	}
}
