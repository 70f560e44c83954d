// Stand-in for the optional mod ringo_fishing (not loaded here): its items are never registered.
package com.eltemex.ringo_fishing.core.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class RFItems {
    public static final RegistryObject<Item> SPECULAR_FISH = null;
}
