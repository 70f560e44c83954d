/*
 * A beneficial effect that adds to the mod's CRIT_CHANCE attribute while it is active.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.core.registry.TPAttributes;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class RageEffect extends MobEffect {
    private static final UUID CRIT_CHANCE_UUID = UUID.fromString("0658604f-f2e7-4fc4-985a-3f977ab61cee");

    public RageEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);
        // Adds 0.10 flat; the id differs from TipsyEffect's CRIT_CHANCE_UUID, so both bonuses can
        // apply at once, 0.12 together.
        this.m_19472_(
                TPAttributes.CRIT_CHANCE.get(),
                CRIT_CHANCE_UUID.toString(),
                0.10,
                AttributeModifier.Operation.ADDITION
        );
    }

}
