// Stand-in for Minecraft (not the real game): buffers per render type; a flush records what was drawn and the depth state then.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class Buffer implements VertexConsumer {
        public final List<LevelRenderer.Box> boxes = new ArrayList<>();
    }

    record Batch(RenderType type, List<LevelRenderer.Box> boxes, boolean depthTest, boolean depthMask) {}

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Buffer> pending = new HashMap<>();
        public final List<Batch> batches = new ArrayList<>();

        @Override public Buffer m_6299_(RenderType type) { return pending.computeIfAbsent(type, t -> new Buffer()); }

        /**
         * Where Minecraft draws the pending buffer, this records its boxes and the current depth
         * flags; a type never fetched records nothing.
         */
        public void m_109912_(RenderType type) {
            Buffer buffer = pending.remove(type);
            if (buffer != null) batches.add(new Batch(type, buffer.boxes, RenderSystem.depthTest, RenderSystem.depthMask));
        }
    }
}
