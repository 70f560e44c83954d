/*
 * A beneficial effect with a color and no modifiers; m_6584_ returns true for every duration and
 * amplifier, and the class has no m_6742_ of its own.
 */
package com.eltemex.terraria_potions.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpelunkerEffect extends MobEffect {
    public SpelunkerEffect() {
        super(MobEffectCategory.BENEFICIAL, //Effect type
                0xFFD700 // Color
        );
    }
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

}
