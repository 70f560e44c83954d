// Stand-in for Minecraft (not the real game): a screen over a menu: background, labels and the hovered slot's tooltip.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    public int f_97726_ = 176, f_97727_ = 166;
    public int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94;
    public int f_97735_, f_97736_;
    protected final T f_97732_;
    protected final Component f_169604_ = Component.m_237115_("container.inventory");

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }


    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    /** The background, then the title and inventory labels, relative to the image's corner. */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        label(guiGraphics, f_96539_, f_97728_, f_97729_);
        label(guiGraphics, f_169604_, f_97730_, f_97731_);
    }

    private void label(GuiGraphics guiGraphics, Component text, int x, int y) {
        x += f_97735_;
        y += f_97736_;
        // Text that starts past the screen's edges would not be seen.
        if (x >= 0 && y >= 0 && x < f_96543_ && y < f_96544_) guiGraphics.drawString(text, x, y, 0x404040);
    }

    /** The tooltip of the item in the slot under the mouse, if any. */
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        for (Slot slot : f_97732_.f_38839_) {
            int x = mouseX - f_97735_ - slot.f_40220_, y = mouseY - f_97736_ - slot.f_40221_;
            if (x >= -1 && x < 17 && y >= -1 && y < 17 && slot.m_6657_()) guiGraphics.renderTooltip(slot.m_7993_(), mouseX, mouseY);
        }
    }
}
