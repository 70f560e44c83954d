/*
 * A beneficial effect that raises Attributes.f_22276_ by a fraction of its value while it is
 * active.
 */
package com.eltemex.terraria_potions.common.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LifeforceEffect extends MobEffect {
    private static final UUID MAX_HEALTH_UUID = UUID.fromString("bad4b9c3-3eb5-4e0c-a754-be4ace16b2c9");

    public LifeforceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFA500);
        // MULTIPLY_TOTAL with 0.2 scales the value after the other modifiers by 1.2, so 20 becomes
        // 24.
        this.m_19472_(
                Attributes.f_22276_,
                MAX_HEALTH_UUID.toString(),
                0.2,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

    }
}
