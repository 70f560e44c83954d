/*
 * Hooks the mod's data providers into the data-generation run. gatherData is subscribed on the mod
 * event bus and pulls the generator, pack output, existing-file helper and registry lookup from
 * the event. It registers the client-side providers (block states, item models) when the event
 * includes client data. It registers the server-side providers (tags, loot tables, global loot
 * modifiers, recipes) when the event includes server data.
 */
package com.eltemex.terraria_potions.core.datagen;

import com.eltemex.terraria_potions.core.datagen.tags.TPBlockTagGenerator;
import com.eltemex.terraria_potions.core.datagen.tags.TPItemTagGenerator;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "terraria_potions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TPDatagen {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        if (event.includeClient()) {
            addClientProviders(generator, packOutput, existingFileHelper);
        }

        if (event.includeServer()) {
            addServerProviders(generator, packOutput, lookupProvider, existingFileHelper);
        }
    }

    /**
     * Each provider is added with true, because the include flags have already been checked in
     * gatherData before this method is reached.
     */
    private static void addClientProviders(DataGenerator generator, PackOutput output,
                                           ExistingFileHelper fileHelper) {
        generator.addProvider(true, new TPBlockStateProvider(output, fileHelper));
        generator.addProvider(true, new TPItemModelProvider(output, fileHelper));
    }

    private static void addServerProviders(DataGenerator generator, PackOutput output,
                                           CompletableFuture<HolderLookup.Provider> lookupProvider,
                                           ExistingFileHelper fileHelper) {
        // The block-tag provider is registered first and kept, because the item-tag generator is
        // constructed from a value taken from it.
        TPBlockTagGenerator blockTagsProvider = generator.addProvider(true,
                new TPBlockTagGenerator(output, lookupProvider, fileHelper));

        generator.addProvider(true, new TPItemTagGenerator(
                output, lookupProvider, blockTagsProvider.m_274426_(), fileHelper));

        // Loot tables come from a static factory on TPLootTableProvider rather than from a
        // constructor.
        generator.addProvider(true, TPLootTableProvider.create(output));

        generator.addProvider(true, new TPGlobalLootModifiersProvider(output));

        generator.addProvider(true, new TPRecipeProvider(output));
    }
}
