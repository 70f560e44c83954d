/*
 * Highlights blocks listed in BlockColors.ORE_COLORS on the client while the player in mc.f_91074_
 * has the SPELUNKER effect. The client tick rescans a box around the player every SCAN_INTERVAL
 * counts of f_19797_ and stores matching positions in VISIBLE_BLOCKS. The render listener reads
 * that list every frame and draws one coloured outline per position with depth testing off, so the
 * outlines show through terrain. The list is the only state the two listeners share. It is emptied
 * when the player is absent or lacks the effect, which stops the drawing.
 */
package com.eltemex.terraria_potions.common.event;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.util.BlockColors;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "terraria_potions", value = Dist.CLIENT)
public class SpelunkerHandler {
    /**
     * Rebuilt from scratch on each scan. An empty list makes the render listener return at once.
     */
    private static final List<BlockPos> VISIBLE_BLOCKS = new ArrayList<>();
    private static final int SCAN_RADIUS = 30;
    /**
     * Scan period in counts of player.f_19797_. Between scans, the positions found last time stay
     * drawn.
     */
    private static final int SCAN_INTERVAL = 40;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null || !player.m_21023_(TPEffects.SPELUNKER.get())) {
            VISIBLE_BLOCKS.clear();
            return;
        }

        if (player.f_19797_ % SCAN_INTERVAL != 0) return;

        Level level = player.m_9236_();
        BlockPos center = player.m_20183_();
        VISIBLE_BLOCKS.clear();

        // The corners are SCAN_RADIUS away in x and z and 10 away in y. Counting both corners, a
        // radius of 30 gives 61 by 21 by 61 = 78,141 positions read per scan.
        BlockPos.m_121990_(
                center.m_7918_(-SCAN_RADIUS, -10, -SCAN_RADIUS),
                center.m_7918_(SCAN_RADIUS, 10, SCAN_RADIUS)
        ).forEach(pos -> {
            BlockState state = level.m_8055_(pos);
            if (BlockColors.ORE_COLORS.containsKey(state.m_60734_())) {
                VISIBLE_BLOCKS.add(pos.m_7949_());
            }
        });
    }

    @SubscribeEvent
    public static void onRenderWorld(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        if (VISIBLE_BLOCKS.isEmpty()) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        Vec3 camPos = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();

        // Depth testing and depth writes are off during the draw, so outlines show through blocks
        // and leave the depth buffer unchanged.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);

        for (BlockPos pos : VISIBLE_BLOCKS) {
            // The state is read again each frame, so a block changed since the last scan is
            // coloured by what stands there now.
            BlockState state = Minecraft.m_91087_().f_91073_.m_8055_(pos);
            int color = BlockColors.getColor(state.m_60734_());

            // color is packed as 0xRRGGBB. For example, 0xFF8000 gives r 1.0, g about 0.50 and b
            // 0.
            float r = ((color >> 16) & 0xFF) / 255f;
            float g = ((color >> 8) & 0xFF) / 255f;
            float b = (color & 0xFF) / 255f;

            // Subtracting camPos puts the box in coordinates relative to the camera, which is what
            // the pose stack expects here.
            AABB aabb = new AABB(pos).m_82386_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);
            LevelRenderer.m_109646_(poseStack, buffers.m_6299_(RenderType.f_110371_), aabb, r, g, b, 1.0F);
        }

        // The batched lines of this render type are flushed while depth testing is still off, so
        // they are drawn with those settings before depth state is restored below.
        buffers.m_109912_(RenderType.f_110371_);

        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
    }
}
