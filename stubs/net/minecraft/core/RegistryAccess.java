// Stand-in for Minecraft (not the real game): access to the game's registries; recipes take it and the stand-in passes null.
package net.minecraft.core;

public interface RegistryAccess {}
