// Stand-in.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ItemStack {
	public final ForgeRegistryEntry<?> item;
	private final int count;
	public ItemStack(ForgeRegistryEntry<?> item) { this(item, 1); }
	public ItemStack(ForgeRegistryEntry<?> item, int count) { this.item = item; this.count = count; }
	public String toString() { return count + " " + item; }
}
