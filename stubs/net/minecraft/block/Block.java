// Stand-in.
package net.minecraft.block;

import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class Block extends AbstractBlock {
	private final BlockState state = new BlockState(this);
	/**
	 * The properties are ignored here, unlike Minecraft's Block, which applies them.
	 */
	public Block(AbstractBlock.Properties properties) {}
	public BlockState func_176223_P() { return state; }
	// No loot tables.
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) { return new ArrayList<>(); }
}
