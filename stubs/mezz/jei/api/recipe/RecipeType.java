// Stand-in for JEI's API (not the real one): a recipe kind, compared by identity.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;

    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) { this.uid = uid; }

    public ResourceLocation getUid() { return uid; }
}
