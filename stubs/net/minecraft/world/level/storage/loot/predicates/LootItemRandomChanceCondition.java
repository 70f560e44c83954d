// Stand-in for Minecraft (not the real game): holds with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder m_81927_(float chance) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", chance);
        return () -> LootItemCondition.of(json, context -> context.m_230907_().m_188501_() < chance);
    }
}
