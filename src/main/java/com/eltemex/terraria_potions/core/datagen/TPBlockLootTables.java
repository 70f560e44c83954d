/*
 * Builds the block loot tables for the mod's blocks during data generation. m_245660_ registers
 * one table per block. Eight blocks go through the same single-argument parent helper. The
 * daybloom and its potted form get hand-built tables whose daybloom drop depends on the DAYTIME
 * block-state property. getKnownBlocks hands the parent every entry of TPBlocks.BLOCKS, so a
 * registered block with no table registered here is reported as missing when the tables are
 * generated.
 */
package com.eltemex.terraria_potions.core.datagen;

import com.eltemex.terraria_potions.common.block.plant.DaybloomBlock;
import com.eltemex.terraria_potions.common.block.plant.PottedDaybloomBlock;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class TPBlockLootTables extends BlockLootSubProvider {

    public TPBlockLootTables() {
        // Both arguments go straight to the parent; the set is empty, so no block is singled out
        // through it.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * The six herbs, the jar and the keg share the same one-call table; the daybloom pair is built
     * by hand below because its drop depends on DAYTIME.
     */
    protected void m_245660_() {
        m_245724_(TPBlocks.DEATHWEED.get());
        m_245724_(TPBlocks.BLINKROOT.get());
        m_245724_(TPBlocks.FIREBLOSSOM.get());
        m_245724_(TPBlocks.MOONGLOW.get());
        m_245724_(TPBlocks.WATERLEAF.get());
        m_245724_(TPBlocks.SHIVERTHORN.get());

        m_245724_(TPBlocks.JAR.get());
        m_245724_(TPBlocks.KEG.get());

        // Order among these calls does not matter, since each one registers a table under a
        // different block.
        createDayBloomDrop();
    }

    private void createPlantLootTable(Block block) {
        this.m_246481_(block,
            (builder) -> m_247184_(builder,
                this.m_246108_(builder, LootItem.m_79579_(block.m_5456_()))));
    }

    /**
     * Writes two tables. The daybloom table has one pool whose only entry is the daybloom block
     * item, guarded by a block-state condition on DAYTIME being true, so breaking the plant while
     * DAYTIME is false drops nothing.
     */
    private void createDayBloomDrop() {
        this.m_247577_(
            TPBlocks.DAYBLOOM.get(),
            LootTable.m_79147_()
                .m_79161_(
                    LootPool.m_79043_()
                        .m_79076_(
                            LootItem.m_79579_(TPItems.getBlockItem("daybloom").get())
                                .m_79080_(
                                    LootItemBlockStatePropertyCondition
                                        .m_81769_(TPBlocks.DAYBLOOM.get())
                                        .m_81784_(
                                            StatePropertiesPredicate.Builder
                                                .m_67693_()
                                                .m_67703_(DaybloomBlock.DAYTIME, true)
                                        )
                                )
                        )
                )
        );
        // The potted table has two pools that roll independently: the first always yields a fixed
        // vanilla item, and the second yields the daybloom item only when the potted block's
        // DAYTIME is true. At night only the first pool drops anything.
        this.m_247577_(
            TPBlocks.POTTED_DAYBLOOM.get(),
            LootTable.m_79147_()
                .m_79161_(
                    LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(Items.f_42618_))
                )
                .m_79161_(
                    LootPool.m_79043_()
                        .m_79076_(
                            LootItem.m_79579_(TPItems.getBlockItem("daybloom").get())
                                .m_79080_(
                                    LootItemBlockStatePropertyCondition
                                        .m_81769_(TPBlocks.POTTED_DAYBLOOM.get())
                                        .m_81784_(
                                            StatePropertiesPredicate.Builder
                                                .m_67693_()
                                                .m_67703_(PottedDaybloomBlock.DAYTIME, true)
                                        )
                                )
                        )
                )
        );
    }

    /**
     * Returns a fresh list built from the registry entries; the parent checks it against the
     * tables registered in m_245660_.
     */
    @NotNull
    protected Iterable<Block> getKnownBlocks() {
        // Lists every entry registered in TPBlocks.BLOCKS.
        return TPBlocks.BLOCKS.getEntries().stream()
            .map(RegistryObject::get)
            .collect(Collectors.toList());
    }
}
