/*
 * Provides a helper that builds biome tag keys under the terraria_potions namespace.
 */
package com.eltemex.terraria_potions.core.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class TPBiomeTags {

    /**
     * Makes only a key, so membership comes from the biome tag JSON under that name.
     */
    private static TagKey<Biome> tag(String biomeName) {
        return TagKey.m_203882_(
                Registries.f_256952_,
                ResourceLocation.fromNamespaceAndPath("terraria_potions", biomeName)
        );
    }
}
