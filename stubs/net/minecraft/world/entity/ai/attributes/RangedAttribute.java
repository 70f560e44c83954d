// Stand-in for Minecraft (not the real game): an attribute whose value is clamped to a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.min = min; this.max = max;
    }

    public double m_147361_() { return min; }
    public double m_147362_() { return max; }
    @Override public double m_6740_(double value) { return Math.min(Math.max(value, min), max); }
}
