// Stand-in for Forge (not the real loader): a block state file of variants: property values and the model of each.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final JsonObject variants = new JsonObject();

    public PartialBlockstate partialState() { return new PartialBlockstate(); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    /** Some property values (none: every state), and the model set for them through modelForState().modelFile(...). */
    public class PartialBlockstate {
        private final List<String> values = new ArrayList<>();
        private ModelFile model;

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) { values.add(property.m_61708_() + "=" + value); return this; }

        public PartialBlockstate modelForState() { return this; }

        public PartialBlockstate modelFile(ModelFile model) { this.model = model; return this; }

        public VariantBlockStateBuilder addModel() {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.getLocation().toString());
            variants.add(String.join(",", values), variant);
            return VariantBlockStateBuilder.this;
        }
    }
}
