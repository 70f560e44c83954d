// Stand-in for JEI's API (not the real one): makes drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

/**
 * This stub declares only three of JEI's IGuiHelper methods.
 */
public interface IGuiHelper {
    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
    IDrawable createBlankDrawable(int width, int height);
    IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height);
}
