/*
 * Provides a helper that builds block tag keys in the terraria_potions namespace.
 */
package com.eltemex.terraria_potions.core.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TPBlockTags {

    /**
     * Makes only a key; blocks join the tag through data files.
     */
    private static TagKey<Block> tag(String path) {
        return BlockTags.create(
                ResourceLocation.fromNamespaceAndPath("terraria_potions", path)
        );
    }

}
