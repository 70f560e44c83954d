/*
 * Declares a beneficial effect that has a color but no modifiers and no tick behavior.
 */
package com.eltemex.terraria_potions.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WarmthEffect extends MobEffect {
    public WarmthEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);
    }
}
