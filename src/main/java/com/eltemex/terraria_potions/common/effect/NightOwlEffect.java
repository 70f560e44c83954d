/*
 * A beneficial effect with a color and no modifiers, whose m_6584_ returns true for every duration
 * and amplifier.
 */
package com.eltemex.terraria_potions.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NightOwlEffect extends MobEffect {
    public NightOwlEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x00FF00);
    }
    public boolean m_6584_(int duration, int amplifier) {return true;}

}
