package com.eltemex.terraria_potions.core.datagen.tags;

import com.eltemex.terraria_potions.core.registry.TPItems;
import com.eltemex.terraria_potions.core.tags.TPItemTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Item tags in the terraria_potions namespace. The block tags are taken because the item tags
 * provider asks for them; none are copied into item tags.
 */
public class TPItemTagGenerator extends ItemTagsProvider {
    public TPItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "terraria_potions", existingFileHelper);
    }

    /**
     * Items that give potion sickness themselves, so potion sickness interrupts them. The jar of
     * water and the bottled honey list POTION_SICKNESS in their food effects; the strange brew
     * gives it in its own code.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        this.m_206424_(TPItemTags.BLOCKED_ITEMS)
                .m_255245_(TPItems.JAR_OF_WATER.get())
                .m_255245_(TPItems.BOTTLED_HONEY.get())
                .m_255245_(TPItems.STRANGE_BREW.get());
    }
}
