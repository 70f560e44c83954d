/*
 * Declares a beneficial effect with only a color: no modifiers and no tick behavior.
 */
package com.eltemex.terraria_potions.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShineEffect extends MobEffect {
	public ShineEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
	}
}
