/*
 * Defines the item tag that lists items whose use is blocked in connection with potion sickness.
 */
package com.eltemex.terraria_potions.core.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class TPItemTags {

    private static TagKey<Item> tag(String name) {
        return ItemTags.create(
                ResourceLocation.fromNamespaceAndPath("terraria_potions", name)
        );
    }

    /**
     * The field is named BLOCKED_ITEMS but the tag path is potion_sickness_blocked, so tag JSON
     * must use potion_sickness_blocked.
     */
    public static final TagKey<Item> BLOCKED_ITEMS =
            tag("potion_sickness_blocked");
}
