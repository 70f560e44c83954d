// Stand-in for Minecraft (not the real game): writes item tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    /** blockTags serve copying block tags into item tags, which the stand-in leaves out. */
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                            String modId, ExistingFileHelper existingFileHelper) {
        super(output, ForgeRegistries.ITEMS.getRegistryKey(), lookupProvider,
                item -> ResourceKey.m_135785_(ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.ITEMS.getKey(item)), modId, existingFileHelper);
    }
}
