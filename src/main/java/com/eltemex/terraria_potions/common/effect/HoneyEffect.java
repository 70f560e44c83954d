/*
 * A beneficial effect that adds an amount given to its constructor to the mod's REGEN_RATE
 * attribute.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.core.registry.TPAttributes;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class HoneyEffect extends MobEffect {
    /**
     * Static, so every HoneyEffect uses this id whatever amount it is built with; it differs from
     * RegenerationEffect's id, so both effects can hold modifiers on REGEN_RATE at once.
     */
    private static final UUID REGEN_UUID = UUID.fromString("8bb7d055-7aec-4670-893d-646cfb3fe660");

    public HoneyEffect(float regeneratedAmount) {
        super(MobEffectCategory.BENEFICIAL, 0xFF69B4);
        this.m_19472_(
                TPAttributes.REGEN_RATE.get(),
                REGEN_UUID.toString(),
                regeneratedAmount,
                AttributeModifier.Operation.ADDITION
        );
    }
}
