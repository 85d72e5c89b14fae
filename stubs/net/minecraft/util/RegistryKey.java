// Stand-in.
package net.minecraft.util;

public class RegistryKey<T> extends ResourceLocation {
	public RegistryKey(String name) { super(name); }
}
