// Stand-in for Minecraft (not the real game): a screen with a title and a size.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }


    /** Sizes the screen, as the client does when showing or resizing it, then lays it out. */
    public void init(int width, int height) { f_96543_ = width; f_96544_ = height; m_7856_(); }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    /** Darkens the world behind the screen. */
    public void m_280273_(GuiGraphics guiGraphics) { guiGraphics.fillGradient(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010); }
}
