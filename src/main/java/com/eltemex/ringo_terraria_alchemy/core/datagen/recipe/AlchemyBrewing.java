/*
 * Holds the potion brewing table as code. forEach feeds each recipe, in source order, to a
 * caller-supplied Sink as a result, a base and a list of ingredients, so the caller decides what
 * each entry becomes. Results and bases are passed as suppliers. Most entries start from the jar
 * of water, two start from the empty jar, and healing starts from lesser healing, forming a chain.
 * The .get() calls on registry objects inside of(...) run when forEach runs, so it must not be
 * called before those items and blocks are registered.
 */
package com.eltemex.ringo_terraria_alchemy.core.datagen.recipe;

import com.eltemex.ringo_terraria_alchemy.core.registry.TPItems;
import com.eltemex.ringo_terraria_core.core.registry.RCBlocks;

import java.util.function.Supplier;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/**
 * 泰拉药水酿造表：每条为 产物 ← 基底 + 配料。
 */
public final class AlchemyBrewing {
    /**
     * No instances; the class only exposes the static table.
     */
    private AlchemyBrewing() {}

    /** 注册入口：{@code s.accept(产物, 基底, 配料…)}。 */
    @FunctionalInterface
    public interface Sink {
        /**
         * Ingredients are varargs, so an entry can list any number of them; the entries here list
         * from one to four.
         */
        void accept(Supplier<? extends ItemLike> result,
                    Supplier<? extends ItemLike> base, Ingredient... ingredients);
    }

    public static void forEach(Sink s) {
        // Lesser healing starts from the empty jar and is itself the base on the next line, so
        // changing its result item also changes what healing is brewed from.
        s.accept(TPItems.LESSER_HEALING_POTION, TPItems.JAR_ITEM, of(Items.f_42518_), of(RCBlocks.MUSHROOM.get()));
        // A single-ingredient step that upgrades lesser healing into healing.
        s.accept(TPItems.HEALING_POTION, TPItems.LESSER_HEALING_POTION, of(RCBlocks.GLOWING_MUSHROOM.get()));
        s.accept(TPItems.GREATER_HEALING_POTION, TPItems.JAR_OF_WATER, of(Items.f_151086_), of(Items.f_42593_));
        // Restoration is the only other recipe that starts from the empty jar, and it takes three
        // ingredients.
        s.accept(TPItems.RESTORATION_POTION, TPItems.JAR_ITEM, of(RCBlocks.MUSHROOM.get()), of(TPItems.PINK_GEL.get()), of(RCBlocks.GLOWING_MUSHROOM.get()));

        s.accept(TPItems.IRONSKIN_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DAYBLOOM.get()), of(Items.f_151050_));
        s.accept(TPItems.REGENERATION_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DAYBLOOM.get()), of(RCBlocks.MUSHROOM.get()));

        s.accept(TPItems.SWIFTNESS_POTION, TPItems.JAR_OF_WATER, of(Blocks.f_50128_), of(RCBlocks.BLINKROOT.get()));
        s.accept(TPItems.GILLS_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.WATERLEAF.get()), of(TPItems.CORAL.get()));
        s.accept(TPItems.SPELUNKER_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.MOONGLOW.get()), of(RCBlocks.BLINKROOT.get()), of(Items.f_151053_));
        // Featherfall and gravitation both use Items.f_42402_, which is why their other
        // ingredients must differ for the two recipes to be told apart.
        s.accept(TPItems.FEATHERFALL_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DAYBLOOM.get()), of(RCBlocks.BLINKROOT.get()), of(Items.f_42402_));

        s.accept(TPItems.THORNS_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DEATHWEED.get()), of(Items.f_41982_));
        s.accept(TPItems.HUNTER_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.BLINKROOT.get()), of(RCBlocks.DAYBLOOM.get()), of(TPItems.DOLPHIN_FIN.get()));
        s.accept(TPItems.TITAN_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.SHIVERTHORN.get()), of(RCBlocks.DEATHWEED.get()), of(Items.f_42500_));
        s.accept(TPItems.SHINE_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DAYBLOOM.get()), of(RCBlocks.GLOWING_MUSHROOM.get()));
        s.accept(TPItems.NIGHT_OWL_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DAYBLOOM.get()), of(RCBlocks.BLINKROOT.get()));

        s.accept(TPItems.OBSIDIAN_SKIN_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.WATERLEAF.get()), of(RCBlocks.FIREBLOSSOM.get()), of(Items.f_41999_));
        s.accept(TPItems.FLIPPER_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.WATERLEAF.get()), of(RCBlocks.SHIVERTHORN.get()));

        s.accept(TPItems.ARCHERY_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DAYBLOOM.get()), of(Items.f_42584_));
        // Gravitation and biome sight are the largest entries, with four ingredients each on top
        // of the water jar.
        s.accept(TPItems.GRAVITATION_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.BLINKROOT.get()), of(RCBlocks.FIREBLOSSOM.get()), of(RCBlocks.DEATHWEED.get()), of(Items.f_42402_));

        s.accept(TPItems.MINING_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.BLINKROOT.get()), of(TPItems.SPIDER_CHELICERAE.get()));
        s.accept(TPItems.BATTLE_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.DEATHWEED.get()), of(Items.f_42583_));

        s.accept(TPItems.INVISIBILITY_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.MOONGLOW.get()), of(RCBlocks.BLINKROOT.get()));
        s.accept(TPItems.BUILDER_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.SHIVERTHORN.get()), of(RCBlocks.MOONGLOW.get()), of(RCBlocks.BLINKROOT.get()));
        s.accept(TPItems.WATER_WALKING_POTION, TPItems.JAR_OF_WATER, of(TPItems.DOLPHIN_FIN.get()), of(RCBlocks.WATERLEAF.get()));

        s.accept(TPItems.BIOME_SIGHT_POTION, TPItems.JAR_OF_WATER, of(RCBlocks.FIREBLOSSOM.get()), of(RCBlocks.BLINKROOT.get()), of(RCBlocks.MOONGLOW.get()), of(Items.f_42404_));
        // Last entry: a new recipe is another accept call, and a new result item also needs a line
        // in TPItemModelProvider for its model.
        s.accept(TPItems.DANGERSENSE_POTION, TPItems.JAR_OF_WATER, of(Items.f_41863_), of(RCBlocks.SHIVERTHORN.get()));
    }

    /**
     * Builds one Ingredient matching any of the given items. Every call here passes exactly one,
     * so each slot requires that specific item.
     */
    private static Ingredient of(ItemLike... choice) {
        return Ingredient.m_43929_(choice);
    }
}
