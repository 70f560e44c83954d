// Stand-in for Minecraft (not the real game): feature flags; the stand-in has none, so the registry is its own set of all flags.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlags f_244280_ = new FeatureFlags();

    public FeatureFlags m_247355_() { return this; }
}
