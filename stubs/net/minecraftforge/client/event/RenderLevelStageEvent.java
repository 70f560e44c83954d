// Stand-in for Forge (not the real loader): posted at each stage of the level render.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    public enum Stage { AFTER_SOLID_BLOCKS, AFTER_TRANSLUCENT_BLOCKS }

    private final Stage stage;
    private final PoseStack poseStack;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack) { this.stage = stage; this.poseStack = poseStack; }

    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
}
