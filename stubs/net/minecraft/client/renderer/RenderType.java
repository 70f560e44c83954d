// Stand-in for Minecraft (not the real game): a kind of geometry batch.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static final RenderType f_110371_ = new RenderType("lines");
}
