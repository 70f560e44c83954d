/*
 * Defines a beneficial mob effect with colour 0xFF69B4 that passes m_19472_ a MULTIPLY_TOTAL
 * modifier of 0.10 on Attributes.f_22281_ under a fixed UUID. That operation scales the
 * attribute's total by 1 + 0.10, so 5.0 becomes 5.5.
 */
package com.eltemex.terraria_potions.common.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WrathEffect extends MobEffect {
    private static final UUID DAMAGE_BOOST_UUID = UUID.fromString("3b683a42-1752-4e76-8976-4425338869b2");

    public WrathEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF69B4);

        this.m_19472_(
                Attributes.f_22281_,
                DAMAGE_BOOST_UUID.toString(),
                0.10D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }
}
