// Stand-in for Minecraft (not the real game): something geometry is written into.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
