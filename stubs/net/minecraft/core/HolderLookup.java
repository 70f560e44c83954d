// Stand-in for Minecraft (not the real game): lookups of registry entries, handed to tag providers (which use none here).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
