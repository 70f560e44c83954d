package com.eltemex.terraria_potions.common.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.eltemex.terraria_potions.common.menu.JarMenu;
import com.eltemex.terraria_potions.core.registry.TPRecipeTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Alchemy brewing: up to four ingredients in any order plus an input potion give one output.
 * The container is laid out as the jar's: slots 0 to 3 hold ingredients, slot 4 the potion.
 */
public class JarRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final NonNullList<Ingredient> ingredients;
    private final Ingredient inputPotion;
    private final ItemStack output;

    public JarRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, Ingredient inputPotion, ItemStack output) {
        this.id = id;
        this.ingredients = ingredients;
        this.inputPotion = inputPotion;
        this.output = output;
    }

    /**
     * Every ingredient needs its own filled slot, and no filled slot may be left over.
     */
    @Override
    public boolean m_5818_(Container container, Level level) {
        if (!inputPotion.test(container.m_8020_(JarMenu.POTION_SLOT))) {
            return false;
        }
        List<ItemStack> filled = new ArrayList<>();
        for (int i = 0; i < JarMenu.POTION_SLOT; i++) {
            if (!container.m_8020_(i).m_41619_()) {
                filled.add(container.m_8020_(i));
            }
        }
        return filled.size() == ingredients.size() && assign(filled, 0);
    }

    /**
     * Tries each free stack for ingredient i, so overlapping ingredients still find a matching.
     */
    private boolean assign(List<ItemStack> free, int i) {
        if (i == ingredients.size()) {
            return true;
        }
        for (int j = 0; j < free.size(); j++) {
            ItemStack stack = free.get(j);
            if (stack != null && ingredients.get(i).test(stack)) {
                free.set(j, null);
                if (assign(free, i + 1)) {
                    return true;
                }
                free.set(j, stack);
            }
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return output.m_41777_();
    }

    /**
     * The jar isn't a crafting grid, so any size will do.
     */
    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    public Ingredient getInputPotion() {
        return inputPotion;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type {
        /**
         * The very object TPRecipeTypes registers. It is read when this class is first used, so
         * the recipe types must be registered by then.
         */
        public static final RecipeType<JarRecipe> INSTANCE = TPRecipeTypes.ALCHEMY_BREWING.get();
    }

    /**
     * Reads the JSON TPRecipeProvider writes: "ingredients", "input_potion" and "output". The
     * network form, which takes recipes to the client, carries the same three.
     */
    public static class Serializer implements RecipeSerializer<JarRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public JarRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (JsonElement element : json.getAsJsonArray("ingredients")) {
                ingredients.add(Ingredient.m_43917_(element));
            }
            Ingredient inputPotion = Ingredient.m_43917_(json.get("input_potion"));
            String outputId = json.getAsJsonObject("output").get("item").getAsString();
            Item output = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(outputId));
            if (output == null) {
                throw new JsonSyntaxException("Unknown item '" + outputId + "'");
            }
            return new JarRecipe(id, ingredients, inputPotion, new ItemStack(output));
        }

        @Override
        public JarRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = buf.m_130242_(); i > 0; i--) {
                ingredients.add(Ingredient.m_43940_(buf));
            }
            return new JarRecipe(id, ingredients, Ingredient.m_43940_(buf), buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, JarRecipe recipe) {
            buf.m_130130_(recipe.ingredients.size());
            recipe.ingredients.forEach(ingredient -> ingredient.m_43923_(buf));
            recipe.inputPotion.m_43923_(buf);
            buf.m_130055_(recipe.output);
        }
    }
}
