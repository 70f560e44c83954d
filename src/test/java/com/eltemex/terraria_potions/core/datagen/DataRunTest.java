/*
 * Checks the data generation run and the data read at start. One test runs StandInLoader.main with
 * --data into a temporary folder and compares the result with src/generated/resources file by
 * file. The other checks tags, recipe counts and loot tables as loaded. files lists regular files
 * relative to a root, and drops rolls a block's loot table with DaybloomBlock.DAYTIME set to a
 * chosen value.
 */
package com.eltemex.terraria_potions.core.datagen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.terraria_potions.common.block.plant.DaybloomBlock;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPItems;
import com.eltemex.terraria_potions.core.registry.TPRecipeTypes;
import com.eltemex.terraria_potions.core.tags.TPItemTags;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    @Test
    void freshRunMatchesCommittedOutput(@TempDir Path out) throws Exception {
        StandInLoader.main(new String[]{"--data", "--output", out.toString()});
        Path committed = Path.of("src/generated/resources");
        Set<Path> files = files(out);
        // The set of relative paths must match first, so an added or missing file fails before any
        // byte comparison.
        assertEquals(files(committed), files);
        // No recall_potion recipe may appear under alchemy_brewing.
        assertFalse(files.contains(Path.of("data/terraria_potions/recipes/alchemy_brewing/recall_potion.json")));
        // The comparison is byte for byte, so any change in formatting or key order fails too.
        for (Path file : files) assertArrayEquals(Files.readAllBytes(committed.resolve(file)), Files.readAllBytes(out.resolve(file)), file.toString());
    }

    @Test
    void generatedDataIsReadAtStart() throws Exception {
        assertTrue(ForgeRegistries.ITEMS.getTag(TPItemTags.BLOCKED_ITEMS).containsAll(Set.of(TPItems.JAR_OF_WATER.get(), TPItems.BOTTLED_HONEY.get())));
        // The number of loaded ALCHEMY_BREWING recipes must equal the number of committed recipe
        // files there.
        assertEquals(files(Path.of("src/generated/resources/data/terraria_potions/recipes/alchemy_brewing")).size(),
                RecipeManager.LOADED.m_44013_(TPRecipeTypes.ALCHEMY_BREWING.get()).size());
        for (boolean day : List.of(true, false)) {
            // Daybloom drops itself only when DAYTIME is true. The potted form always drops the
            // flower pot and adds a daybloom by day.
            assertEquals(day ? "[1 terraria_potions:daybloom]" : "[]", drops(TPBlocks.DAYBLOOM.get(), day));
            assertEquals(day ? "[1 minecraft:flower_pot, 1 terraria_potions:daybloom]" : "[1 minecraft:flower_pot]", drops(TPBlocks.POTTED_DAYBLOOM.get(), day));
        }
    }

    private static String drops(Block block, boolean day) {
        // RandomSource seeded with 1 fixes the roll. The state is the block's default with DAYTIME
        // set.
        LootContext context = new LootContext(new MinecraftServer().m_129783_(), new RandomSource(1))
                .withParameter(LootContextParams.f_81461_, block.m_49966_().m_61124_(DaybloomBlock.DAYTIME, day));
        return LootDataManager.roll(LootDataManager.blockTable(block), context).stream().map(ItemStack::toString).toList().toString();
    }

    private static Set<Path> files(Path root) throws Exception {
        try (Stream<Path> paths = Files.walk(root)) {
            // The paths are collected into a TreeSet, so they come out sorted. The
            // try-with-resources closes the directory stream from Files.walk.
            return paths.filter(Files::isRegularFile).map(root::relativize).collect(TreeSet::new, Set::add, Set::addAll);
        }
    }
}
