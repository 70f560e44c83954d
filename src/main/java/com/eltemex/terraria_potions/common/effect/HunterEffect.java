package com.eltemex.terraria_potions.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * No modifiers or tick logic. The glow and team colours it gives are applied by the client mixins.
 */
public class HunterEffect extends MobEffect {
    public HunterEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE05A2B);
    }
}
