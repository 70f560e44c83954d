/*
 * A beneficial effect that raises Attributes.f_22279_ by a quarter while it is active.
 */
package com.eltemex.terraria_potions.common.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SwiftnessEffect extends MobEffect {
    private static final UUID SPEED_UUID = UUID.fromString("a8d3e2b4-1c2a-4f5e-b1a9-4c7b5d6e8f9a");

    public SwiftnessEffect() {
        super(
                MobEffectCategory.BENEFICIAL, //Effect type
                0x00FF00 // Color
        );

        // MULTIPLY_TOTAL with .25 scales the value by 1.25 after the other modifiers, so 0.1
        // becomes 0.125.
        this.m_19472_(
                Attributes.f_22279_,
                SPEED_UUID.toString(),
                .25,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }
}
