// Stand-in for Minecraft (not the real game): writes box outlines into a buffer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    public record Box(AABB box, float r, float g, float b, float a) {}

    public static void m_109646_(PoseStack poseStack, VertexConsumer buffer, AABB box, float r, float g, float b, float a) {
        ((MultiBufferSource.Buffer) buffer).boxes.add(new Box(box, r, g, b, a));
    }
}
