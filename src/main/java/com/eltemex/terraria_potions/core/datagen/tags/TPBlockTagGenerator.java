/*
 * Block tag provider for data generation in the terraria_potions namespace; the constructor passes
 * the pack output, the lookup future and the nullable ExistingFileHelper on to Forge's
 * BlockTagsProvider.
 */
package com.eltemex.terraria_potions.core.datagen.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class TPBlockTagGenerator extends BlockTagsProvider {
    public TPBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The namespace string decides which data folder the generated block tags go to, so it has
        // to match the mod id.
        super(output, lookupProvider, "terraria_potions", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider holderLookup) {

    }

}
