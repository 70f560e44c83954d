/*
 * Lowers a player's entity gravity while the effect is active, by a fraction read from TPConfig.
 * When m_5776_ is false, m_6742_ picks featherfallBase, or featherfallShift when player.m_6144_()
 * is true, and swaps the MULTIPLY_TOTAL modifier under GRAVITY_UUID only when its amount changes.
 * m_6386_ removes that modifier by id, and the tooltip shows featherfallBase as a percent.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.TPConfig;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class FeatherfallEffect extends MobEffect implements ICustomTooltipEffect {
    private static final UUID GRAVITY_UUID = UUID.fromString("a3d8e1b5-2c2a-4f5e-b1a9-3c6b5d7e8f9a");
    /**
     * Shared by every instance and every entity; each change rebuilds it, so it holds whichever
     * modifier updateModifiers or any player's tick built last.
     */
    private static AttributeModifier currentModifier;

    public FeatherfallEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
    }

    public static void updateModifiers() {
        currentModifier = new AttributeModifier(
                GRAVITY_UUID,
                "Featherfall",
                -TPConfig.featherfallBase,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!(entity instanceof Player player) || entity.m_9236_().m_5776_()) {
            return;
        }
        AttributeInstance gravity = player.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
        if (gravity == null) {
            return;
        }

        // With featherfallBase 0.5 the amount is -0.5, and MULTIPLY_TOTAL scales gravity by 1 +
        // (-0.5), which halves it.
        double newAmount = player.m_6144_()
                ? -TPConfig.featherfallShift
                : -TPConfig.featherfallBase;

        AttributeModifier existing = gravity.m_22111_(GRAVITY_UUID);

        // Exact double comparison works because both sides come from the same config negation; a
        // config change or a shift toggle fails it and replaces the modifier.
        if (existing != null && existing.m_22218_() == newAmount) {
            return;
        }
        // An attribute instance holds one modifier per UUID, so the old one is removed before the
        // new one is added.
        gravity.m_22120_(GRAVITY_UUID);
        currentModifier = new AttributeModifier(
                GRAVITY_UUID,
                "Featherfall",
                newAmount,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
        gravity.m_22118_(currentModifier);
    }

    @Override
    public Map<Attribute, AttributeModifier> m_19485_() {
        // gravity is adjusted per tick in m_6742_ instead
        return Map.of();
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);

        AttributeInstance gravity = entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
        if (gravity != null) {
            gravity.m_22120_(GRAVITY_UUID);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void addTooltipInfo(List<Component> tooltipList, int level) {
        // featherfallBase 0.3 gives "30%"; %.0f rounds to a whole percent.
        String basePercentage = String.format("%.0f%%", TPConfig.featherfallBase * 100);

        tooltipList.add(Component.m_237110_("tooltip.terraria_potions.featherfall", basePercentage).m_130940_(ChatFormatting.BLUE));
    }
}
