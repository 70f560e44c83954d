// Stand-in for Minecraft (not the real game): marker for a registry's type, keyed by ResourceKey<Registry<T>>.
package net.minecraft.core;

public interface Registry<T> {
}
