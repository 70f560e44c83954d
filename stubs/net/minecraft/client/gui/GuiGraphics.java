// Stand-in for Minecraft (not the real game): draws onto the screen by recording each blit, text, fill and tooltip in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public record Text(Component text, int x, int y, int color) {}
    public record Fill(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {}
    public record Tooltip(ItemStack stack, int x, int y) {}

    public final List<Object> drawn = new ArrayList<>();

    /**
     * Renders nothing in this stub, unlike Minecraft's GuiGraphics; the blit is only recorded in
     * drawn.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight));
    }

    /** A blit from a 256x256 texture. */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        m_280163_(texture, x, y, u, v, width, height, 256, 256);
    }

    /**
     * Unlike Minecraft's drawString, this takes no Font, returns nothing, and only records the
     * text.
     */
    public void drawString(Component text, int x, int y, int color) { drawn.add(new Text(text, x, y, color)); }
    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) { drawn.add(new Fill(x1, y1, x2, y2, colorFrom, colorTo)); }
    public void renderTooltip(ItemStack stack, int x, int y) { drawn.add(new Tooltip(stack, x, y)); }

    public List<Blit> blits() { return drawn.stream().filter(Blit.class::isInstance).map(Blit.class::cast).toList(); }
}
