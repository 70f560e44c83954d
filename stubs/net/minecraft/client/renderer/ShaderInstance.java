// Stand-in for Minecraft (not the real game): a named shader.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {}
