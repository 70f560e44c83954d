/*
 * Declares a plain item with default properties and no overridden behaviour.
 */
package com.eltemex.terraria_potions.common.item;

import net.minecraft.world.item.Item;

public class EmptyMugItem extends Item {
    public EmptyMugItem() { super(new Properties());}
}
