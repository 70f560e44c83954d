/*
 * Immutable record pairing an Ingredient with an int count.
 */
package com.eltemex.terraria_potions.core.util;

import net.minecraft.world.item.crafting.Ingredient;

public record IngredientCount(Ingredient ingredient, int count) {}
