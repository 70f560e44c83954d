/*
 * Generates global loot modifier data under this mod's namespace, with each entry an
 * AddItemModifier built from an array of conditions and one item from TPItems. start() registers
 * five named entries: a block-state match with a 5% roll, two entity tables with 50% rolls, and
 * two chest tables with no roll. Each add() call pairs a unique name with its own modifier.
 */
package com.eltemex.ringo_terraria_alchemy.core.datagen;

import com.eltemex.ringo_terraria_alchemy.core.registry.TPItems;
import com.eltemex.ringo_terraria_core.api.common.loot.AddItemModifier;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

/**
 * 掉落增补走 AddItemModifier（条件全部满足时追加物品）：
 *  ladybug_from_grass          草 5%
 *  spider_chelicerae           蜘蛛 50%
 *  dolphin_fin                 海豚 50%
 *  recall_potion               simple_dungeon / abandoned_mineshaft 箱子
 */
public class TPGlobalLootModifiersProvider extends GlobalLootModifierProvider {

    public TPGlobalLootModifiersProvider(PackOutput output) {
        // The mod id given here is the namespace that the generated modifier files are written
        // under.
        super(output, "ringo_terraria_alchemy");
    }

    @Override
    protected void start() {
        // The block-state condition names Blocks.f_50034_ with no property filter, so any state of
        // that block qualifies; 0.05f then adds the item on about one in 20 of those drops.
        add("ladybug_from_grass", new AddItemModifier(
                new LootItemCondition[]{
                        LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50034_).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.05f).m_6409_()},
                TPItems.LADYBUG.get()));

        // Matches only the entities/spider table, and 0.5f adds the item on about half of those
        // rolls.
        add("spider_chelicerae_from_witch", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.parse("entities/spider")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()},
                TPItems.SPIDER_CHELICERAE.get()));

        // Same 50% pattern, keyed to entities/dolphin.
        add("dolphin_fin", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.parse("entities/dolphin")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()},
                TPItems.DOLPHIN_FIN.get()));

        // Chest entries carry only the table condition, so every roll of that table gains one
        // recall potion.
        add("recall_potion_from_simple_dungeon", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.parse("chests/simple_dungeon")).m_6409_()},
                TPItems.RECALL_POTION.get()));
        // A second entry is needed because each LootTableIdCondition tests a single table id.
        add("recall_potion_from_abandoned_mineshaft", new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.parse("chests/abandoned_mineshaft")).m_6409_()},
                TPItems.RECALL_POTION.get()));
    }
}
