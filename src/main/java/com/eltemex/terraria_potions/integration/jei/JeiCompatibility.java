/*
 * Registers the jar recipes with JEI: one JarCategory, every JarRecipe found in the RecipeManager,
 * a click area on JarScreen, and the jar block item as catalyst. JarCategory.JAR_TYPE is the key
 * that ties the recipes, catalyst and click area to that category, so all of them must use the
 * same RecipeType.
 */
package com.eltemex.terraria_potions.integration.jei;

import com.eltemex.terraria_potions.common.recipe.JarRecipe;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.integration.jei.category.JarCategory;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class JeiCompatibility implements IModPlugin{
    @Override
    public @NotNull ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("terraria_potions", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new JarCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        // Recipes are read from the RecipeManager at registration time, so only recipes present
        // there at that moment appear in JEI.
        List<JarRecipe> recipes = recipeManager.m_44013_(JarRecipe.Type.INSTANCE);
        registration.addRecipes(JarCategory.JAR_TYPE, recipes);
    }

    @Override
    public void registerGuiHandlers(@NotNull IGuiHandlerRegistration registration) {
        // Delegates to JarCategory so that the click-area coordinates sit next to the arrow
        // drawing they must match.
        JarCategory.registerGuiHandler(registration);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(TPBlocks.JAR.get()), JarCategory.JAR_TYPE);
    }


}
