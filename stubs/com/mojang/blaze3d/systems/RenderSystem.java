// Stand-in for Minecraft (not the real game): the render state: depth test and mask, shader, colour, textures and matrices.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public class RenderSystem {
    public static boolean depthTest = true, depthMask = true;
    public static Supplier<ShaderInstance> shader;
    public static final float[] shaderColor = { 1, 1, 1, 1 };
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static Matrix4f modelView = new Matrix4f(), projection = new Matrix4f();

    /**
     * This only flips a flag for tests to read, whereas the game's RenderSystem changes OpenGL
     * state.
     */
    public static void disableDepthTest() { depthTest = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void depthMask(boolean write) { depthMask = write; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
    public static Matrix4f getModelViewMatrix() { return modelView; }
    public static Matrix4f getProjectionMatrix() { return projection; }
    public static void setModelViewMatrix(Matrix4f m) { modelView = m; }
    public static void setProjectionMatrix(Matrix4f m) { projection = m; }
}
