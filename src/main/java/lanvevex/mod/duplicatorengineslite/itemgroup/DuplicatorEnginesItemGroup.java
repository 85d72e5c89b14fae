/*
 * Creates the mod's creative tab in initElements, whose icon is the dark matter block. Every
 * initElements call runs before registration, so the tab already exists when the item suppliers
 * read it.
 */
package lanvevex.mod.duplicatorengineslite.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import lanvevex.mod.duplicatorengineslite.DuplicatorEnginesLiteModElements;
import lanvevex.mod.duplicatorengineslite.block.DarkMatterBlockBlock;

@DuplicatorEnginesLiteModElements.ModElement.Tag
public class DuplicatorEnginesItemGroup extends DuplicatorEnginesLiteModElements.ModElement {
	public DuplicatorEnginesItemGroup(DuplicatorEnginesLiteModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabduplicator_engines") {
			@Override
			public ItemStack func_78016_d() {
				// Reads the block field each time the icon is asked for, so the icon uses whatever
				// that field holds at that moment.
				return new ItemStack(DarkMatterBlockBlock.block);
			}
		};
	}

	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;
}
