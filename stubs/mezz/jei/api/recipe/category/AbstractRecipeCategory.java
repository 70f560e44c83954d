// Stand-in for JEI's API (not the real one): base of a recipe category.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractRecipeCategory<T> {
    private final RecipeType<T> type;
    private final int width, height;

    /**
     * Title and icon are ignored in this stub, whereas JEI keeps them and returns them from
     * getTitle and getIcon.
     */
    public AbstractRecipeCategory(RecipeType<T> type, Component title, IDrawable icon, int width, int height) {
        this.type = type; this.width = width; this.height = height;
    }

    public RecipeType<T> getRecipeType() { return type; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public abstract void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);

    public void draw(T recipe, IRecipeSlotsView slotsView, GuiGraphics g, double mouseX, double mouseY) {}
}
