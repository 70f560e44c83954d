/*
 * Biome tag provider for data generation in the terraria_potions namespace; the constructor
 * forwards the pack output, the pending lookup future and the optional ExistingFileHelper to
 * BiomeTagsProvider.
 */
package com.eltemex.terraria_potions.core.datagen.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class TPBiomeTagsProvider extends BiomeTagsProvider {
    public TPBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The namespace string decides the data folder the generated biome tags are written under,
        // so it has to match the mod id.
        super(output, lookupProvider, "terraria_potions", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

    }
}
