// Stand-in for Minecraft (not the real game): a kind of statistic.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) { return new Stat<>(value); }
}
