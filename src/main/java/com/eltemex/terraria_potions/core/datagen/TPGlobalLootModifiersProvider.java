/*
 * Generates global loot modifier entries that attach the herb bag to four chest loot tables. start
 * calls addHerbBags, which calls addHerbBag once per table name. Each call registers a modifier
 * named herb_bag_from_<table> whose only condition matches the loot table id chests/<table>.
 */
package com.eltemex.terraria_potions.core.datagen;

import com.eltemex.terraria_potions.core.loot.AddItemModifier;
import com.eltemex.terraria_potions.core.registry.TPItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class TPGlobalLootModifiersProvider extends GlobalLootModifierProvider {

    public TPGlobalLootModifiersProvider(PackOutput output) {
        super(output, "terraria_potions");
    }

    @Override
    protected void start() {
        addHerbBags();
    }

    private void addHerbBags() {
        addHerbBag("abandoned_mineshaft");
        addHerbBag("jungle_temple");
        addHerbBag("desert_pyramid");
        addHerbBag("simple_dungeon");
    }

    /**
     * Example: "jungle_temple" gives the modifier herb_bag_from_jungle_temple with a condition on
     * chests/jungle_temple. The string has no namespace, so parse resolves it in the minecraft
     * namespace.
     */
    private void addHerbBag(String table) {
        add("herb_bag_from_" + table,
                new AddItemModifier(new LootItemCondition[]{
                        new LootTableIdCondition.Builder(ResourceLocation.parse("chests/" + table)).m_6409_()
                }, TPItems.HERB_BAG.get())
        );
    }
}
