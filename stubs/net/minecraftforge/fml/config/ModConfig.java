// Stand-in for Forge (not the real loader): a registered config and its spec.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modid) {
    public enum Type { COMMON, CLIENT, SERVER }
}
