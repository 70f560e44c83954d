package com.eltemex.terraria_potions.common.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TitanEffect extends MobEffect {
    private static final UUID ATTACK_KNOCKBACK_UUID = UUID.fromString("0658604f-f2e8-4fc4-985a-3f977ab61cee");

    public TitanEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);
        // 0.5 with ADDITION raises f_22282_ by 0.5. Its base is 0 for players and most mobs, and a
        // multiplier cannot raise zero.
        this.m_19472_(
                Attributes.f_22282_,
                ATTACK_KNOCKBACK_UUID.toString(),
                0.5,
                AttributeModifier.Operation.ADDITION
        );
    }
}
