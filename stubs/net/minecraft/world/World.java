// Stand-in.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;

public class World {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>("minecraft:overworld"),
			field_234919_h_ = new RegistryKey<>("minecraft:the_nether");
	private final RegistryKey<World> dimension;
	public World(RegistryKey<World> dimension) { this.dimension = dimension; }
	public RegistryKey<World> func_234923_W_() { return dimension; }
}
