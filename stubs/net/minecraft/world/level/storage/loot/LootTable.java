// Stand-in for Minecraft (not the real game): a loot table read from its data form; item entries and conditions, no functions.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private record Entry(Item item, List<LootItemCondition> conditions) {}
    private record Pool(int rolls, List<Entry> entries, List<LootItemCondition> conditions) {}

    private final List<Pool> pools = new ArrayList<>();

    public LootTable(JsonObject json) {
        for (JsonElement p : array(json, "pools")) {
            JsonObject pool = p.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement e : array(pool, "entries")) {
                JsonObject entry = e.getAsJsonObject();
                // Only item entries load here; Minecraft also reads tag, empty and alternatives
                // entries.
                if (!ResourceLocation.parse(entry.get("type").getAsString()).toString().equals("minecraft:item")) throw new JsonParseException("Unsupported loot entry " + entry);
                Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(entry.get("name").getAsString()));
                if (item == null) throw new JsonParseException("Unknown item " + entry.get("name"));
                entries.add(new Entry(item, conditions(entry)));
            }
            // Rolls must be a plain number; Minecraft also takes number providers such as uniform
            // ranges and adds bonus_rolls scaled by luck, which is never read here.
            pools.add(new Pool(Math.round(pool.get("rolls").getAsFloat()), entries, conditions(pool)));
        }
    }

    private static JsonArray array(JsonObject json, String key) { return json.has(key) ? json.getAsJsonArray(key) : new JsonArray(); }

    private static List<LootItemCondition> conditions(JsonObject json) {
        return array(json, "conditions").asList().stream().map(c -> LootItemCondition.fromJson(c.getAsJsonObject())).toList();
    }

    private static boolean all(List<LootItemCondition> conditions, LootContext context) { return conditions.stream().allMatch(c -> c.test(context)); }

    /** Each pool whose conditions hold draws rolls times one of its entries whose conditions hold. */
    public ObjectArrayList<ItemStack> roll(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Pool pool : pools) {
            if (!all(pool.conditions(), context)) continue;
            for (int i = 0; i < pool.rolls(); i++) {
                List<Entry> passing = pool.entries().stream().filter(e -> all(e.conditions(), context)).toList();
                if (passing.isEmpty()) continue;
                // The pick is uniform, as weights are not read; Minecraft picks by weight.
                loot.add(new ItemStack(passing.get(passing.size() == 1 ? 0 : context.m_230907_().m_188503_(passing.size())).item()));
            }
        }
        return loot;
    }

    public static Builder m_79147_() { return new Builder(); }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.toJson()); return this; }

        public JsonObject toJson(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            json.add("pools", pools);
            return json;
        }
    }
}
