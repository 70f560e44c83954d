// Stand-in for Minecraft (not the real game): a recipe built in a data run, ready to be written.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    ResourceLocation m_6445_();
    RecipeSerializer<?> m_6637_();
    @Nullable JsonObject m_5860_();
    @Nullable ResourceLocation m_6448_();

    /** {"type": the serializer's id, ...}; a recipe whose serializer the stand-in lacks writes its type itself. */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        ResourceLocation type = ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_());
        if (type != null) json.addProperty("type", type.toString());
        m_7917_(json);
        return json;
    }

    /** A recipe of this data (type included), without an advancement. */
    static FinishedRecipe of(ResourceLocation id, JsonObject data) {
        return new FinishedRecipe() {
            public void m_7917_(JsonObject json) { data.entrySet().forEach(e -> json.add(e.getKey(), e.getValue())); }
            public ResourceLocation m_6445_() { return id; }
            public RecipeSerializer<?> m_6637_() { return null; }
            public JsonObject m_5860_() { return null; }
            public ResourceLocation m_6448_() { return null; }
        };
    }
}
