/*
 * Holds the texture locations used by the mod's screens, all in the mod's namespace under
 * textures/gui. Also provides renderSlot, a shortcut that hands SLOT and a position to GuiGraphics
 * so callers only supply coordinates.
 */
package com.eltemex.terraria_potions.client;

import com.eltemex.terraria_potions.TerrariaPotions;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class TPTextures
{
    public static final ResourceLocation STANDARD_ARROW = ResourceLocation.fromNamespaceAndPath(TerrariaPotions.MOD_ID,
            "textures/gui/progress_bar/standard_arrow.png");
    public static final ResourceLocation MINI_ARROW = ResourceLocation.fromNamespaceAndPath(TerrariaPotions.MOD_ID,
            "textures/gui/progress_bar/mini_arrow.png");
    public static final ResourceLocation STANDARD_FLAME = ResourceLocation.fromNamespaceAndPath(TerrariaPotions.MOD_ID,
            "textures/gui/progress_bar/standard_flame.png");
    public static final ResourceLocation SLOT = ResourceLocation.fromNamespaceAndPath(TerrariaPotions.MOD_ID,
            "textures/gui/base/slot.png");
    public static final ResourceLocation SLOT_POTION = ResourceLocation.fromNamespaceAndPath(TerrariaPotions.MOD_ID,
            "textures/gui/base/slot_potion.png");
    public static final ResourceLocation STANDARD_EMPTY_SCREEN = ResourceLocation.fromNamespaceAndPath(TerrariaPotions.MOD_ID,
            "textures/gui/standard_empty_screen.png");

    public static void renderSlot(GuiGraphics guiGraphics, int posX, int posY)
    {
        // Passes 0, 0 and four 18s, the same arguments renderPotionSlot in JarScreen uses with its
        // own texture; slot positions there are spaced 18 apart to match.
        guiGraphics.m_280163_(SLOT, posX, posY, 0, 0, 18, 18, 18, 18);
    }

}
