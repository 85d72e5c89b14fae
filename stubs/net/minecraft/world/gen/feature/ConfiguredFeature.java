// Stand-in.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private int range = 256, count = 1, spread = 1;
	public ConfiguredFeature(F feature, FC config) { this.feature = feature; this.config = config; }
	public ConfiguredFeature<FC, F> func_242733_d(int range) { this.range = range; return this; }
	public ConfiguredFeature<FC, F> func_242728_a() { spread = 16; return this; }
	public ConfiguredFeature<FC, F> func_242731_b(int count) { this.count = count; return this; }
	/**
	 * Each draw starts at the world origin here, not at a chunk position as in Minecraft.
	 */
	public void generate(ISeedReader world, Random rand) {
		for (int i = 0; i < count; i++)
			feature.func_241855_a(world, null, rand, new BlockPos(rand.nextInt(spread), rand.nextInt(range), rand.nextInt(spread)), config);
	}
}
