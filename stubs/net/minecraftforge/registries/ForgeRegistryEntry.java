// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ForgeRegistryEntry<V> {
	private ResourceLocation name;
	public V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name.contains(":") ? name : FMLJavaModLoadingContext.get().modId + ":" + name)); }
	/**
	 * Overwrites any name already set, whereas Forge throws in that case.
	 */
	public V setRegistryName(ResourceLocation name) { this.name = name; return (V) this; }
	public ResourceLocation getRegistryName() { return name; }
	public String toString() { return "" + name; }
}
