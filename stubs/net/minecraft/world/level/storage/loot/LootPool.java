// Stand-in for Minecraft (not the real game): builds a loot pool's data form; pools roll once.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private final JsonArray entries = new JsonArray(), conditions = new JsonArray();

        public Builder m_79076_(LootItem.Builder entry) { entries.add(entry.toJson()); return this; }

        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_().toJson()); return this; }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Rolls and bonus rolls are fixed at one and zero in this stub, unlike the game's pool
            // builder, which can set either.
            json.addProperty("rolls", 1.0);
            json.addProperty("bonus_rolls", 0.0);
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return json;
        }
    }
}
