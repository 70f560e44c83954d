// Stand-in for JEI's API (not the real one): a mod's plug-in.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();
    default void registerCategories(IRecipeCategoryRegistration registration) {}
    default void registerRecipes(IRecipeRegistration registration) {}
    default void registerGuiHandlers(IGuiHandlerRegistration registration) {}
    default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {}
}
