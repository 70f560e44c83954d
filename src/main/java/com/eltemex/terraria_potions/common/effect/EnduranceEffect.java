/*
 * A beneficial effect that lowers the mod's INCOMING_DAMAGE attribute while it is active.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.core.registry.TPAttributes;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class EnduranceEffect extends MobEffect {
    private static final UUID RESISTANCE_UUID = UUID.fromString("8a1eb7c2-1e0a-4a0f-8c3a-2d7d2a5b5d5b");

    public EnduranceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x4A9375);
        // Adds -0.10 flat under RESISTANCE_UUID; this id must stay distinct on that attribute,
        // since TipsyEffect adds +0.1 to it under its own id.
        this.m_19472_(
                TPAttributes.INCOMING_DAMAGE.get(),
                RESISTANCE_UUID.toString(),
                -0.10,
                AttributeModifier.Operation.ADDITION
        );
    }
}
