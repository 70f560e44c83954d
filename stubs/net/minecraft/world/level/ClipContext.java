// Stand-in for Minecraft (not the real game): how a ray treats fluids.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid { NONE, SOURCE_ONLY, ANY }
}
