// Stand-in for Minecraft (not the real game): a loot entry of one item, written as {"type": "minecraft:item", "name": id}.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public static Builder m_79579_(ItemLike item) { return new Builder(item); }

    public static class Builder {
        private final ItemLike item;
        private final JsonArray conditions = new JsonArray();

        Builder(ItemLike item) { this.item = item; }

        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_().toJson()); return this; }

        /**
         * Only type, conditions and name are written; Minecraft's item entry builder can also set
         * weight, quality and functions.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            json.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
            return json;
        }
    }
}
