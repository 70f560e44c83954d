// Stand-in for Minecraft (not the real game): the loot tables of blocks, by the block's table id ns:blocks/path.
package net.minecraft.data.loot;

import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final LootItemCondition.Builder SURVIVES_EXPLOSION =
            () -> LootItemCondition.fromJson(JsonParser.parseString("{\"condition\":\"minecraft:survives_explosion\"}").getAsJsonObject());
    private final Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();

    /** Nothing explodes and no feature is off on the stand-in, so both go unused. */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlags enabledFeatures) {}

    protected abstract void m_245660_();

    /** Forge: the blocks that must each get a table; every registered block unless a mod narrows it. */
    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    protected void m_247577_(Block block, LootTable.Builder table) { tables.put(LootDataManager.blockTable(block), table); }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }

    /** Drops the block's own item. */
    protected void m_245724_(Block block) { m_247577_(block, m_247184_(block, LootItem.m_79579_(block))); }

    /** Explosion decay changes counts only, and the stand-in drops one of each: the entry stays as it is. */
    protected <T> T m_246108_(ItemLike item, T entry) { return entry; }

    /** The one-pool table of this entry, whose pool drops only what survives an explosion. */
    protected LootTable.Builder m_247184_(ItemLike item, LootItem.Builder entry) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(entry).m_79080_(SURVIVES_EXPLOSION));
    }

    /** Every known block's table with its id; as in the game, a known block without a table, or a table of no known block, fails. */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = LootDataManager.blockTable(block);
            LootTable.Builder table = tables.remove(id);
            if (table == null) throw new IllegalStateException("Missing loot table '" + id + "' for '" + block + "'");
            output.accept(id, table);
        }
        if (!tables.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + tables.keySet());
    }
}
