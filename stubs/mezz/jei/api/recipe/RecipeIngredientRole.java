// Stand-in for JEI's API (not the real one): slot role.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
