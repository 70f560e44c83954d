/*
 * A beneficial effect that adds to the mod's THORNS_DAMAGE attribute while it is active.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.core.registry.TPAttributes;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ThornsEffect extends MobEffect {
    private static final UUID DAMAGE_UUID = UUID.fromString("457423bc-e57c-467b-911a-a1c8eecbcdf9");

    public ThornsEffect() {
        super(
                MobEffectCategory.BENEFICIAL, //Effect type
                0x8B0000 // Color
        );
        // Adds 0.5 flat to whatever value THORNS_DAMAGE holds; how that value becomes damage is
        // decided where the attribute is read.
        this.m_19472_(
                TPAttributes.THORNS_DAMAGE.get(),
                DAMAGE_UUID.toString(),
                0.5,
                AttributeModifier.Operation.ADDITION
        );
    }
}
