/*
 * Shows one jar recipe in JEI within a 176 by 83 panel. The constructor builds a blank background
 * and the slot, potion-slot and arrow drawables. draw paints the frames, and setRecipe places the
 * JEI slots one pixel inside each frame. Coordinates in draw and setRecipe must be changed
 * together.
 */
package com.eltemex.terraria_potions.integration.jei.category;

import com.eltemex.terraria_potions.client.TPTextures;
import com.eltemex.terraria_potions.client.screen.JarScreen;
import com.eltemex.terraria_potions.common.recipe.JarRecipe;
import com.eltemex.terraria_potions.core.registry.TPBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JarCategory extends AbstractRecipeCategory<JarRecipe> {
    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("terraria_potions", "alchemy_brewing");
    /**
     * Shared key for this category; JeiCompatibility uses it for the recipes, the catalyst and the
     * click area.
     */
    public static final RecipeType<JarRecipe> JAR_TYPE = new RecipeType<>(UID, JarRecipe.class);
    private final IDrawable background;
    private final IDrawableStatic slot;
    private final IDrawableStatic slotPotion;
    private final IDrawable miniArrow;

    public JarCategory(IGuiHelper helper) {
        super(JAR_TYPE,
                Component.m_237115_("block.terraria_potions.jar"),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(TPBlocks.JAR.get())),
                176, 83
        );

        this.background = helper.createBlankDrawable(176, 83);
        this.slot = helper.drawableBuilder(TPTextures.SLOT, 0, 0, 18, 18).setTextureSize(18, 18).build();
        this.slotPotion = helper.drawableBuilder(TPTextures.SLOT_POTION, 0, 0, 18, 18).setTextureSize(18, 18).build();
        this.miniArrow = helper.drawableBuilder(TPTextures.MINI_ARROW, 0, 0, 8, 13).setTextureSize(8, 13).build();
    }

    public static void registerGuiHandler(IGuiHandlerRegistration registration) {
        // Uses the same 84,45 origin and 8 by 13 size as the arrow painted in draw, so clicking
        // over that arrow on JarScreen leads to this category.
        registration.addRecipeClickArea(JarScreen.class, 84, 45, 8, 13, JAR_TYPE);
    }
    @Override
    public void draw(JarRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        background.draw(guiGraphics);
        // The four 18 px frames form a 2 by 2 grid with an 18 px step, matching the ingredient
        // layout in setRecipe.
        slot.draw(guiGraphics, 70, 6);
        slot.draw(guiGraphics, 70, 24);
        slot.draw(guiGraphics, 88, 6);
        slot.draw(guiGraphics, 88, 24);
        slotPotion.draw(guiGraphics, 117, 15);
        slot.draw(guiGraphics, 79, 60);

        miniArrow.draw(guiGraphics, 84, 45);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, JarRecipe recipe, IFocusGroup focuses) {
        NonNullList<Ingredient> ingredients = recipe.m_7527_();

        for(int i = 0; i < ingredients.size(); i++) {
            // Fills the grid row by row: i from 0 to 3 gives (71,7), (89,7), (71,25) and (89,25),
            // each one pixel inside the frames at x 70/88 and y 6/24.
            int x = 71 + (i % 2) * 18;
            int y = 7 + (i / 2) * 18;

            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(ingredients.get(i));
        }

        // The potion input and output slots likewise sit one pixel inside the frames drawn at
        // (117,15) and (79,60).
        builder.addSlot(RecipeIngredientRole.INPUT, 118, 16)
                .addIngredients(recipe.getInputPotion());

        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 61)
                .addItemStack(recipe.m_8043_(null));
    }
}
