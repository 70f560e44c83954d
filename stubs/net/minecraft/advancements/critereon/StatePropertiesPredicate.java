// Stand-in for Minecraft (not the real game): exact values a block state's properties must have, as {"name": "value"}.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public final JsonObject values;

    public StatePropertiesPredicate(JsonObject values) { this.values = values; }

    /** A property the state lacks fails the match. */
    public boolean m_67667_(BlockState state) {
        return values.entrySet().stream().allMatch(e -> state.m_61148_().entrySet().stream()
                .anyMatch(p -> p.getKey().m_61708_().equals(e.getKey()) && String.valueOf(p.getValue()).equals(e.getValue().getAsString())));
    }

    public static class Builder {
        private final JsonObject values = new JsonObject();

        public static Builder m_67693_() { return new Builder(); }

        public Builder m_67703_(Property<Boolean> property, boolean value) { values.addProperty(property.m_61708_(), String.valueOf(value)); return this; }

        public StatePropertiesPredicate m_67706_() { return new StatePropertiesPredicate(values); }
    }
}
