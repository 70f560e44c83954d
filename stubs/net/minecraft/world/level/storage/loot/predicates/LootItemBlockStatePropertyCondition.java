// Stand-in for Minecraft (not the real game): holds when the context's block state is of a block and has the given property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition {
    public static Builder m_81769_(Block block) { return new Builder(block); }

    static LootItemCondition fromJson(JsonObject json) {
        Block block = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse(json.get("block").getAsString()));
        if (block == null) throw new JsonParseException("Unknown block " + json.get("block"));
        Builder builder = new Builder(block);
        // This stub does not check the named properties against the block's states, unlike the
        // game, which rejects a property the block lacks.
        if (json.has("properties")) builder.properties = new StatePropertiesPredicate(json.getAsJsonObject("properties"));
        return builder.m_6409_();
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate properties = new StatePropertiesPredicate(new JsonObject());

        Builder(Block block) { this.block = block; }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) { this.properties = properties.m_67706_(); return this; }

        @Override
        public LootItemCondition m_6409_() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
            if (properties.values.size() > 0) json.add("properties", properties.values);
            StatePropertiesPredicate predicate = properties;
            return LootItemCondition.of(json, context -> {
                BlockState state = context.m_78953_(LootContextParams.f_81461_);
                return state != null && state.m_60734_() == block && predicate.m_67667_(state);
            });
        }
    }
}
