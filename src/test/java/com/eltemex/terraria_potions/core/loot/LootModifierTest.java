/*
 * Checks the mod's global loot modifiers in two ways: their codecs must round-trip three JSON
 * definitions and reject each definition with one key removed, and rolling named loot tables must
 * give the expected item lists. context builds a loot context with its own server and level, an
 * optional biome and player, and a random source whose draws are fixed. roll turns the resulting
 * stacks into one list string, so each expectation is a single string comparison.
 */
package com.eltemex.terraria_potions.core.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootModifierTest {
    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void codecsDecodeEncodeAndRefuseMissingFields() throws Exception {
        for (String file : List.of("terraria_potions/loot_modifiers/herb_bag_from_jungle_temple", "tptest/loot_modifiers/random_count", "tptest/loot_modifiers/biome_fishing")) {
            // The type key is removed before decoding, so both the object compared after encoding
            // and the copies with a missing field hold only the modifier's own fields.
            JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/" + file + ".json"))).getAsJsonObject();
            Codec codec = ForgeRegistries.byKey(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(ResourceLocation.parse(json.remove("type").getAsString()));
            IGlobalLootModifier modifier = (IGlobalLootModifier) codec.parse(json).result().orElseThrow();
            // Round trip: encoding the decoded modifier with its own codec must give back the same
            // JSON object, minus the type.
            assertEquals(json, ((Codec) modifier.codec()).encodeStart(modifier).result().orElseThrow(), file);
            // Every remaining key is required: removing any single one must make parse fail
            // instead of falling back to a default.
            for (String key : json.keySet()) {
                JsonObject missing = json.deepCopy();
                missing.remove(key);
                assertTrue(codec.parse(missing).result().isEmpty(), file + " without " + key);
            }
        }
    }

    @Test
    void herbBagOnlyInItsChests() {
        for (String table : List.of("abandoned_mineshaft", "jungle_temple", "desert_pyramid", "simple_dungeon")) {
            // A roll value of 0 makes every float draw 0, so any chance check passes. Each of
            // these four vanilla chests then gains exactly one herb bag.
            assertEquals("[1 terraria_potions:herb_bag]", roll("minecraft:chests/" + table, context(0, null, false)), table);
        }
        // The mod's own simple_dungeon table gets nothing, while minecraft:chests/simple_dungeon
        // gets a bag. The match therefore uses the full table id, namespace included, and not just
        // the path.
        for (String table : List.of("minecraft:chests/buried_treasure", "minecraft:gameplay/fishing", "terraria_potions:chests/simple_dungeon")) {
            assertEquals("[]", roll(table, context(0, null, false)), table);
        }
    }

    @Test
    void randomCountRollsUnderChance() {
        // A draw of 0.49 passes and 0.5 fails, so the cut-off sits at 0.5 and 0.5 itself is
        // excluded. The count 4 comes from int draws returning bound - 1, the top of whatever
        // range is drawn from.
        assertEquals("[4 terraria_potions:pink_gel]", roll("tptest:random", context(0.49f, null, false)));
        assertEquals("[]", roll("tptest:random", context(0.5f, null, false)));
    }

    @Test
    void biomeFishingNeedsPlayerInTaggedBiome() {
        for (String biome : List.of("ocean", "plains")) {
            for (float roll : new float[]{0.49f, 0.5f}) {
                // Of the four cases, only ocean with 0.49 yields coral. Plains fails at either
                // roll, and ocean fails at 0.5.
                assertEquals(biome.equals("ocean") && roll < 0.5f ? "[1 terraria_potions:coral]" : "[]", roll("tptest:fishing", context(roll, biome, true)), biome + roll);
            }
        }
        // Without the player parameter, even ocean at roll 0 yields nothing, so the modifier needs
        // a player.
        assertEquals("[]", roll("tptest:fishing", context(0, "ocean", false)));
    }

    private static LootContext context(float roll, String biome, boolean player) {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.m_129783_();
        // The biome is looked up by name in the biome registry and written straight onto the
        // level. When biome is null, the level keeps whatever it started with.
        if (biome != null) level.biome = Holder.of(Registries.f_256952_, ForgeRegistries.byKey(Registries.f_256952_).getValue(ResourceLocation.parse(biome)));
        // Controlled random: every float draw gives roll, every int draw its highest value.
        LootContext context = new LootContext(level, new RandomSource(0) {
            public float m_188501_() { return roll; }
            public int m_188503_(int bound) { return bound - 1; }
        });
        // Only when player is true does the context carry a ServerPlayer under this parameter.
        return player ? context.withParameter(LootContextParams.f_81455_, new ServerPlayer(server, level)) : context;
    }

    private static String roll(String table, LootContext context) {
        // Each stack prints as its count and id, e.g. "1 terraria_potions:herb_bag", and the list
        // adds brackets, so an empty roll reads "[]".
        return LootDataManager.roll(ResourceLocation.parse(table), context).stream().map(ItemStack::toString).toList().toString();
    }
}
