// Stand-in for Minecraft (not the real game): builds a shaped crafting recipe, named after its result.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, Ingredient.m_43929_(item)); return this; }

    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }

    /**
     * Nothing is checked here, whereas the game throws on rows of uneven width, an empty pattern,
     * a symbol unused or undefined, or no unlock criterion.
     */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.m_43942_()));
        json.add("key", keys);
        json.add("pattern", pattern);
        json.add("result", RecipeProvider.result(result, count));
        json.addProperty("show_notification", true);
        consumer.accept(FinishedRecipe.of(ForgeRegistries.ITEMS.getKey(result), json));
    }
}
