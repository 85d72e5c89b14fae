/*
 * Adds the dark matter droplets item to the mod's tab. initElements adds a supplier that builds
 * the item when the item registry event fires, and the item field then receives the registered
 * instance.
 */
package lanvevex.mod.duplicatorengineslite.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import lanvevex.mod.duplicatorengineslite.DuplicatorEnginesLiteModElements;
import lanvevex.mod.duplicatorengineslite.itemgroup.DuplicatorEnginesItemGroup;

@DuplicatorEnginesLiteModElements.ModElement.Tag
public class DarkMatterDropletsItem extends DuplicatorEnginesLiteModElements.ModElement {
	/**
	 * This stays null until the item registry event has run and an entry under this name exists.
	 */
	@ObjectHolder("duplicator_engines_lite:dark_matter_droplets")
	public static final Item item = null;

	public DarkMatterDropletsItem(DuplicatorEnginesLiteModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DuplicatorEnginesItemGroup.tab)).setRegistryName("dark_matter_droplets"));
	}
}
