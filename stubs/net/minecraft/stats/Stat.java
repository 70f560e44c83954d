// Stand-in for Minecraft (not the real game): a statistic.
package net.minecraft.stats;

public record Stat<T>(T value) {
}
