/*
 * Generates crafting recipes and the mod's alchemy-brewing recipes. m_245200_ first builds three
 * crafting recipes with the shapeless and shaped builders, then calls the four-argument
 * createRecipe once per brewing recipe. That overload derives the id from the output and wraps
 * each listed item as an ingredient. It then hands everything to the five-argument overload, which
 * emits an anonymous FinishedRecipe whose JSON holds the brewing type, the ingredient array, the
 * input potion and the output. The recall recipe is written only when the fishing check passes.
 */
package com.eltemex.terraria_potions.core.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltemex.ringo_fishing.core.registry.RFItems;
import com.eltemex.terraria_potions.TerrariaPotions;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPItems;
import com.eltemex.terraria_potions.core.registry.TPRecipes;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;

public class TPRecipeProvider extends RecipeProvider implements IConditionBuilder {

    public TPRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * The id depends on the output alone, so two brewing recipes with the same output item would
     * get the same id.
     */
    private static void createRecipe(Consumer<FinishedRecipe> consumer, List<Item> ingredients, Item inputPotion, Item output) {
        createRecipe(
                consumer,
                generateRecipeId(output),
                convertItemsToIngredients(ingredients),
                Ingredient.m_43929_(inputPotion),
                new ItemStack(output)
        );
    }

    private static void createRecipe(Consumer<FinishedRecipe> consumer, ResourceLocation id, List<Ingredient> ingredients,
                                     Ingredient inputPotion, ItemStack output) {
        // The anonymous recipe captures id, ingredients, inputPotion and output, and reads them
        // each time its JSON is written.
        consumer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                // The JSON type is the fixed string terraria_potions:alchemy_brewing, independent
                // of the serializer returned by m_6637_ below.
                json.addProperty("type", "terraria_potions:alchemy_brewing");

                JsonArray ingredientsArray = new JsonArray();
                for (Ingredient ingredient : ingredients) {
                    // Ingredients are written in list order, one JSON element per Ingredient.
                    ingredientsArray.add(ingredient.m_43942_());
                }
                json.add("ingredients", ingredientsArray);

                JsonObject inputPotionJson = new JsonObject();
                // Only the first element of the ingredient's item array is written, as that item's
                // registry id. The input ingredient is built from one item, so this is that item;
                // an ingredient with an empty array would fail here with an index error.
                inputPotionJson.addProperty("item", ForgeRegistries.ITEMS.getKey(inputPotion.m_43908_()[0].m_41720_()).toString());
                json.add("input_potion", inputPotionJson);

                JsonObject outputJson = new JsonObject();
                // Only the output item's id is written; the stack's count is not recorded.
                outputJson.addProperty("item", ForgeRegistries.ITEMS.getKey(output.m_41720_()).toString());
                json.add("output", outputJson);
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                return TPRecipes.JAR_RECIPE.get();
            }

            // Both nullable members return null, so no advancement data is supplied with these
            // recipes.
            @Nullable
            @Override public JsonObject m_5860_() { return null; }
            @Nullable
            @Override public ResourceLocation m_6448_() { return null; }
        });
    }

    /**
     * Example: an output registered with path p gets the id terraria_potions:alchemy_brewing/p.
     * Only the path of the item's key is used, so an output from another namespace still lands in
     * this mod's namespace.
     */
    private static ResourceLocation generateRecipeId(Item result) {
        String path = "alchemy_brewing/" + getName(result);
        return ResourceLocation.fromNamespaceAndPath("terraria_potions", path);
    }

    /**
     * Wraps each item in its own single-item ingredient, keeping order. A list of two items
     * therefore gives two ingredient entries, each needed separately, rather than one entry
     * accepting either item.
     */
    private static List<Ingredient> convertItemsToIngredients(List<Item> items) {
        return items.stream()
                .map(item -> Ingredient.m_43929_(item))
                .collect(Collectors.toList());
    }

    private static String getName(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).m_135815_();
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // The coral recipe has one ingredient that accepts any of five vanilla blocks, so one of
        // them makes one coral.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, TPItems.CORAL.get(), 1)
                .m_126184_(Ingredient.m_43929_(Blocks.f_50594_, Blocks.f_50595_, Blocks.f_50596_, Blocks.f_50597_, Blocks.f_50598_))
                .m_126132_(m_176602_(Items.f_42292_), m_125977_(Items.f_42292_))
                .m_176498_(consumer);

        // The pattern puts g in the centre and p on its four sides, leaving the corners empty:
        // four p items and one g make one pink gel.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, TPItems.PINK_GEL.get(), 1)
                .m_126127_('p', Items.f_42489_).m_126127_('g', Items.f_42518_)
                .m_126130_(" p ").m_126130_("pgp").m_126130_(" p ")
                .m_126132_(m_176602_(Items.f_42518_), m_125977_(Items.f_42518_))
                .m_176498_(consumer);

        // The U-shaped pattern uses seven g items and yields six jars.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, TPItems.JAR_ITEM.get(), 6)
                .m_126127_('g', Items.f_41904_)
                .m_126130_("g g").m_126130_("g g").m_126130_("ggg")
                .m_126132_(m_176602_(Items.f_41904_), m_125977_(Items.f_41904_))
                .m_176498_(consumer);

        // Every brewing recipe below uses the jar of water as its input potion and produces a
        // single output item.
        createRecipe(consumer,
                List.of(
                        TPBlocks.DAYBLOOM.get().m_5456_(),
                        Items.f_151050_
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.IRONSKIN_POTION.get()
        );

        createRecipe(consumer,
                List.of(
                        TPBlocks.DAYBLOOM.get().m_5456_(),
                        Items.f_41953_
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.REGENERATION_POTION.get()
        );

        createRecipe(consumer,
                List.of(
                        Blocks.f_50128_.m_5456_(),
                        TPBlocks.BLINKROOT.get().m_5456_()
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.SWIFTNESS_POTION.get()
        );

        createRecipe(consumer,
                List.of(
                        TPBlocks.WATERLEAF.get().m_5456_(),
                        TPItems.CORAL.get()
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.GILLS_POTION.get()
        );

        // Featherfall and night owl both list the daybloom and blinkroot; featherfall adds a third
        // item, so the two ingredient lists differ in length.
        createRecipe(consumer,
                List.of(
                        TPBlocks.DAYBLOOM.get().m_5456_(),
                        TPBlocks.BLINKROOT.get().m_5456_(),
                        Items.f_42402_
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.FEATHERFALL_POTION.get()
        );

        createRecipe(consumer,
                List.of(
                        TPBlocks.DEATHWEED.get().m_5456_(),
                        Items.f_41982_
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.THORNS_POTION.get()
        );

        createRecipe(consumer,
                List.of(
                        TPBlocks.DAYBLOOM.get().m_5456_(),
                        TPBlocks.BLINKROOT.get().m_5456_()
                ),
                TPItems.JAR_OF_WATER.get(),
                TPItems.NIGHT_OWL_POTION.get()
        );

        // The && stops evaluation when isFishingLoaded returns false, so RFItems.SPECULAR_FISH is
        // neither checked for null nor read through get() unless the fishing check passes first.
        if (TerrariaPotions.isFishingLoaded() && RFItems.SPECULAR_FISH != null) {
            createRecipe(consumer,
                    List.of(
                            TPBlocks.DAYBLOOM.get().m_5456_(),
                            RFItems.SPECULAR_FISH.get()
                    ),
                    TPItems.JAR_OF_WATER.get(),
                    TPItems.RECALL_POTION.get()
            );
        }
    }
}
