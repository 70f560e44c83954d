// Stand-in for Minecraft (not the real game): a loot condition, kept with its data form {"condition": type, ...}.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    Codec<LootItemCondition> CODEC = Codec.of(c -> DataResult.success(c.toJson()), json -> {
        try {
            return DataResult.success(fromJson(json.getAsJsonObject()));
        } catch (RuntimeException e) {
            return DataResult.error(e::getMessage);
        }
    });

    interface Builder {
        LootItemCondition m_6409_();
    }

    static LootItemCondition of(JsonObject json, Predicate<LootContext> test) {
        return new LootItemCondition() {
            public boolean test(LootContext context) { return test.test(context); }
            public JsonObject toJson() { return json; }
        };
    }

    /** The conditions the stand-in knows; survives_explosion always holds, as nothing explodes here. */
    static LootItemCondition fromJson(JsonObject json) {
        String type = ResourceLocation.parse(json.get("condition").getAsString()).toString();
        return switch (type) {
            case "forge:loot_table_id" -> new LootTableIdCondition.Builder(ResourceLocation.parse(json.get("loot_table_id").getAsString())).m_6409_();
            case "minecraft:block_state_property" -> LootItemBlockStatePropertyCondition.fromJson(json);
            case "minecraft:survives_explosion" -> of(json, context -> true);
            // Other types, such as random_chance or match_tool, fail here, while Minecraft reads
            // them.
            default -> throw new JsonParseException("Unknown loot condition " + type);
        };
    }
}
