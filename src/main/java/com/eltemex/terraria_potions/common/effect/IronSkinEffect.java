/*
 * A beneficial effect that raises Attributes.f_22284_ by a fixed amount while it is active.
 */
package com.eltemex.terraria_potions.common.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class IronSkinEffect extends MobEffect {
    private static final UUID ARMOR_MOD_UUID = UUID.fromString("a3d8e2b4-2c7a-4f5e-b1a9-3c6b5d7e8f9a");
    /**
     * Added flat by the ADDITION modifier below, so a value of 10 becomes 18 for amplifier 0.
     */
    private static final double ARMOR_BOOST = 8.0;


    public IronSkinEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFE8);
        this.m_19472_(
                Attributes.f_22284_,
                ARMOR_MOD_UUID.toString(),
                ARMOR_BOOST,
                AttributeModifier.Operation.ADDITION
        );
    }
}
