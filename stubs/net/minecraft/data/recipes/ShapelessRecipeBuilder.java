// Stand-in for Minecraft (not the real game): builds a shapeless crafting recipe, named after its result.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) { ingredients.add(ingredient.m_43942_()); return this; }

    /**
     * The criterion is dropped here and m_176498_ writes even with none, whereas the game throws
     * when a recipe has no unlock criterion.
     */
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }

    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        json.add("ingredients", ingredients);
        json.add("result", RecipeProvider.result(result, count));
        consumer.accept(FinishedRecipe.of(ForgeRegistries.ITEMS.getKey(result), json));
    }
}
