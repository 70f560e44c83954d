/*
 * Maps a world position to screen pixels. toClipSpace offsets the position by camPos and applies
 * whatever model-view and projection matrices RenderSystem holds at call time.
 * projectToScreenSpace then divides by w and scales the result to the given width and height.
 */
package com.eltemex.terraria_potions.core.util;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public class ProjectionUtil {
    public static Vec3 projectToScreenSpace(Vec3 worldPos, Camera camera, int screenWidth, int screenHeight) {
        Vector4f pos = toClipSpace(worldPos, camera);

        float w = pos.w();
        // A returned z of 2 lies outside the -1..1 NDC depth range, so callers can tell a point
        // with w at or below zero from a projected one.
        if (w <= 0.0f) return new Vec3(0, 0, 2); //return if behind

        //NDC
        float ndcX = pos.x() / w;
        float ndcY = pos.y() / w;
        float ndcZ = pos.z() / w;

        //Screen Pos
        float sx = (ndcX * 0.5f + 0.5f) * screenWidth;
        // Y is flipped: ndcY 1 gives sy 0 at the top, and ndcY -1 gives screenHeight.
        float sy = (1.0f - (ndcY * 0.5f + 0.5f)) * screenHeight;

        return new Vec3(sx, sy, ndcZ);
    }

    @NotNull
    private static Vector4f toClipSpace(Vec3 worldPos, Camera camera) {
        Matrix4f modelView = RenderSystem.getModelViewMatrix();
        Matrix4f projection = RenderSystem.getProjectionMatrix();

        Vec3 camPos = camera.m_90583_();
        Vector4f pos = new Vector4f(
                (float) (worldPos.f_82479_ - camPos.f_82479_),
                (float) (worldPos.f_82480_ - camPos.f_82480_),
                (float) (worldPos.f_82481_ - camPos.f_82481_),
                1.0f
        );

        // mul(M) gives M·v. Model-view must be applied before projection, so these two calls must
        // stay in this order.
        pos.mul(modelView);
        pos.mul(projection);
        return pos;
    }
}
