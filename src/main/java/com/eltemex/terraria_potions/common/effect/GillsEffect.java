package com.eltemex.terraria_potions.common.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps air topped up for any living entity, not just players, while m_5842_ holds.
 */
public class GillsEffect extends MobEffect {
    public GillsEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x00FFFF);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Server side only. Air is reset every tick, so the supply never gets the chance to drain.
        if (!entity.m_9236_().m_5776_() && entity.m_5842_()) {
            // Prevent drowning
            entity.m_20301_(entity.m_6062_());

            // Add underwater breathing particles
            this.spawnWaterBubbles(entity);
        }
    }

    /**
     * Three particles per call, each offset on x and z by a random value scaled by 0.5, moving
     * upward at 0.1 with no sideways motion. The caller runs on the server, whose level sends them
     * to clients; a count of 0 makes the three values after it the motion.
     */
    private void spawnWaterBubbles(LivingEntity entity) {
        ServerLevel level = (ServerLevel) entity.m_9236_();
        for (int i = 0; i < 3; i++) {
            level.m_8767_(
                    ParticleTypes.f_123795_,
                    entity.m_20185_() + level.f_46441_.m_188583_() * 0.5,
                    entity.m_20186_() + entity.m_20192_(),
                    entity.m_20189_() + level.f_46441_.m_188583_() * 0.5,
                    0, 0, 0.1, 0, 1.0
            );
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Must stay true for every tick, or air could drain between applications.
        return true;
    }
}
