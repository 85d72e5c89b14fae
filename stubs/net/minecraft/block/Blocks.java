// Stand-in.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150348_b = new Block(null).setRegistryName("minecraft:stone"),
			field_150346_d = new Block(null).setRegistryName("minecraft:dirt"), field_150351_n = new Block(null).setRegistryName("minecraft:gravel");
}
