// Stand-in for Minecraft (not the real game): writes the loot tables of its sub-providers (block loot only on the stand-in).
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider {
    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider) {}

    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /** requiredTables feeds the game's validation, which the stand-in leaves out. */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public void m_213708_() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            for (Map.Entry<ResourceLocation, LootTable.Builder> table : entry.provider().get().generate().entrySet()) {
                DataProvider.saveStable(table.getValue().toJson("minecraft:block"), output.json("data", "loot_tables", table.getKey()));
            }
        }
    }
}
