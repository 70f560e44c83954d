// Stand-in for Minecraft (not the real game): the pose stack handed to renderers; the stand-in draws relative to the camera untransformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
