// Stand-in for JEI's API (not the real one): records what a plug-in registers and lays out.
package mezz.jei.api;

import java.util.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * One object plays every registration and helper role, so getJeiHelpers and getGuiHelper return
 * itself. In JEI these are separate objects.
 */
public class StandInJeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHandlerRegistration,
        IRecipeCatalystRegistration, IGuiHelper, IRecipeLayoutBuilder, IJeiHelpers {
    public final List<AbstractRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>(); // keyed by identity
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final List<Slot> slots = new ArrayList<>(); // of the last layout

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> types) {}

    public record Slot(RecipeIngredientRole role, int x, int y, List<Ingredient> ingredients, List<ItemStack> stacks)
            implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addIngredients(Ingredient i) { ingredients.add(i); return this; }
        public IRecipeSlotBuilder addItemStack(ItemStack s) { stacks.add(s); return this; }
    }

    public record Textured(ResourceLocation texture, int u, int v, int width, int height, int textureWidth,
            int textureHeight) implements IDrawableStatic, IDrawableBuilder {
        public IDrawableBuilder setTextureSize(int w, int h) { return new Textured(texture, u, v, width, height, w, h); }
        public IDrawableStatic build() { return this; }
        public void draw(GuiGraphics g, int x, int y) {
            g.m_280163_(texture, x, y, u, v, width, height, textureWidth, textureHeight);
        }
    }

    public record Plain(Object ingredient) implements IDrawableStatic { // draws nothing; ingredient null if blank
        public void draw(GuiGraphics g, int x, int y) {}
    }

    public static StandInJeiRuntime run(IModPlugin plugin) {
        StandInJeiRuntime jei = new StandInJeiRuntime();
        plugin.registerCategories(jei);
        plugin.registerRecipes(jei);
        plugin.registerGuiHandlers(jei);
        plugin.registerRecipeCatalysts(jei);
        return jei;
    }

    // Clears slots, calls setRecipe, then draw (skipped when g is null).
    public <T> List<Slot> layout(AbstractRecipeCategory<T> category, T recipe, GuiGraphics g) {
        slots.clear();
        category.setRecipe(this, recipe, new IFocusGroup() {});
        // The category draws with a slots view that offers nothing and a mouse position of 0,0,
        // whereas JEI passes the recipe's real slot views and the cursor position.
        if (g != null) category.draw(recipe, new IRecipeSlotsView() {}, g, 0, 0);
        return slots;
    }

    public void addRecipeCategories(AbstractRecipeCategory<?>... c) { categories.addAll(List.of(c)); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }

    public <T> void addRecipes(RecipeType<T> type, List<T> r) {
        recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(r);
    }

    public void addRecipeClickArea(Class<?> screen, int x, int y, int w, int h, RecipeType<?>... types) {
        clickAreas.add(new ClickArea(screen, x, y, w, h, List.of(types)));
    }

    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(catalyst);
    }

    /**
     * The Plain returned draws nothing, whereas JEI's drawable ingredient renders the ingredient.
     */
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Plain(ingredient); }

    public IDrawable createBlankDrawable(int w, int h) { return new Plain(null); }

    public IDrawableBuilder drawableBuilder(ResourceLocation t, int u, int v, int w, int h) {
        return new Textured(t, u, v, w, h, 256, 256);
    }

    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        slots.add(new Slot(role, x, y, new ArrayList<>(), new ArrayList<>()));
        return slots.get(slots.size() - 1);
    }
}
