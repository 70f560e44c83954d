// Stand-in for Minecraft (not the real game): a recipe book category, written in lower case.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC
}
