package com.eltemex.terraria_potions.core.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * The loot table provider of this mod: only block loot, taken from TPBlockLootTables.
 */
public class TPLootTableProvider {

    /**
     * No table is required to exist beyond those TPBlockLootTables writes.
     */
    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(TPBlockLootTables::new, LootContextParamSets.f_81421_)
        ));
    }
}
