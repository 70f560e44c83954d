// Stand-in for Minecraft (not the real game): an active effect: kind, remaining ticks and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration, amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier); }
    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }

    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }

    /** Takes a longer duration or a higher amplifier from another instance of the same effect. */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = other.amplifier > amplifier || other.duration > duration;
        if (other.amplifier > amplifier) amplifier = other.amplifier;
        if (other.duration > duration) duration = other.duration;
        return changed;
    }

    /** One tick; false once the effect has run out. */
    public boolean m_19552_(LivingEntity entity) {
        if (duration <= 0) return false;
        if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
        return --duration > 0;
    }
}
