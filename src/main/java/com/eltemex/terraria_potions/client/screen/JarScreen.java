/*
 * Client screen for JarMenu that draws its own background. It lays out a centered panel, four
 * plain slots in a 2 by 2 grid, one potion slot to their right, and a lower slot with a small
 * arrow above it. m_7856_ sets two inherited fields after the superclass call, and m_88315_ wraps
 * the superclass call between two other inherited calls.
 */
package com.eltemex.terraria_potions.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.eltemex.terraria_potions.client.TPTextures;
import com.eltemex.terraria_potions.common.menu.JarMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class JarScreen extends AbstractContainerScreen<JarMenu>
{
    public JarScreen(JarMenu menu, Inventory playerInven, Component title)
    {
        super(menu, playerInven, title);
    }

    public static void renderPotionSlot(GuiGraphics guiGraphics, int posX, int posY)
    {
        guiGraphics.m_280163_(TPTextures.SLOT_POTION, posX, posY, 0, 0, 18, 18, 18, 18);
    }

    @Override
    protected void m_7856_()
    {
        super.m_7856_();
        // Set after super.m_7856_() so the superclass call cannot reset them.
        f_97731_ = 10000;
        f_97729_ = 10000;
    }

    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY)
    {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, TPTextures.STANDARD_EMPTY_SCREEN);
        // Taking half of each difference centers the panel; e.g. 400 and 176 give x = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(TPTextures.STANDARD_EMPTY_SCREEN, x, y, 0, 0, this.f_97726_, this.f_97727_);
        // The four slots sit at offsets 70/88 by 6/24, an 18-pixel step in both directions.
        TPTextures.renderSlot(guiGraphics, x + 70, y + 6);
        TPTextures.renderSlot(guiGraphics, x + 70, y + 24);
        TPTextures.renderSlot(guiGraphics, x + 88, y + 6);
        TPTextures.renderSlot(guiGraphics, x + 88, y + 24);
        // y + 15 is midway between the grid rows at 6 and 24, which centers this slot vertically
        // on the pair.
        renderPotionSlot(guiGraphics, x + 117, y + 15);
        TPTextures.renderSlot(guiGraphics, x + 79, y + 60);
        // With its width of 8, x + 84 puts the arrow's center at x + 88, the same center as the
        // grid (70 to 106) and the slot at x + 79.
        guiGraphics.m_280163_(TPTextures.MINI_ARROW, x + 84, y + 45, 0, 0, 8, 13, 8, 13);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta)
    {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
