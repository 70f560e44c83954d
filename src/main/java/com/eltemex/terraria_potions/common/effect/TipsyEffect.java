/*
 * A harmful effect that lowers f_22284_ and raises INCOMING_DAMAGE, CRIT_CHANCE, f_22283_ and
 * f_22281_. The constructor registers five modifiers, each under its own UUID. addTooltipInfo
 * builds the matching text from one translation key split into lines, coloring penalties red and
 * bonuses blue. It also carries the IIgnoreTooltipEffect marker alongside its custom tooltip.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.core.registry.TPAttributes;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TipsyEffect extends MobEffect implements ICustomTooltipEffect, IIgnoreTooltipEffect {
    /**
     * Each id differs from those other effects use on the same attribute, such as RageEffect's on
     * CRIT_CHANCE and EnduranceEffect's on INCOMING_DAMAGE, so their modifiers coexist.
     */
    private static final UUID ARMOR_UUID = UUID.fromString("8ca7d055-7aec-4670-893d-646cfb3fe660");
    private static final UUID INCOMING_DAMAGE_UUID = UUID.fromString("fd92d555-5543-4ec9-a62c-709d15a4acd1");
    private static final UUID CRIT_CHANCE_UUID = UUID.fromString("2ca4671f-1abf-4bab-8f82-41ecba44ef6b");
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("5d1210c3-a990-4a2d-8466-34e1f395520a");
    private static final UUID DAMAGE_UUID = UUID.fromString("bad4b9c3-3ea5-4e0c-a754-be4ace16b2c9");

    public TipsyEffect() {
        super(
                MobEffectCategory.HARMFUL, //Effect type
                0xFFA500 // Color
        );

        // Subtracts 4 flat, so 10 becomes 6; its tooltip line is the first red one.
        this.m_19472_(
                Attributes.f_22284_,
                ARMOR_UUID.toString(),
                -4.0,
                AttributeModifier.Operation.ADDITION
        );
        this.m_19472_(
                TPAttributes.INCOMING_DAMAGE.get(),
                INCOMING_DAMAGE_UUID.toString(),
                0.1,
                AttributeModifier.Operation.ADDITION
        );
        this.m_19472_(
                TPAttributes.CRIT_CHANCE.get(),
                CRIT_CHANCE_UUID.toString(),
                0.02,
                AttributeModifier.Operation.ADDITION
        );
        // Multiplies by 1.1 after the other modifiers, so 4.0 becomes 4.4; the same holds for
        // f_22281_ below.
        this.m_19472_(
                Attributes.f_22283_,
                ATTACK_SPEED_UUID.toString(),
                0.1,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
        this.m_19472_(
                Attributes.f_22281_,
                DAMAGE_UUID.toString(),
                0.1,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }

    @Override
    public void addTooltipInfo(List<Component> tooltipList, int level) {
        // These strings repeat the modifier amounts by hand, so changing a value above needs the
        // matching change here; %.0f turns 10.0 into "10", giving "+10%".
        String armor = "-4";
        String incomingDamage = String.format("+%.0f%%", 10.0);
        String critChance = String.format("+%.0f%%", 2.0);
        String attackSpeed = String.format("+%.0f%%", 10.0);
        String attackDamage = String.format("+%.0f%%", 10.0);

        String description = Component.m_237110_(
                "tooltip.terraria_potions.tipsy",
                armor,
                incomingDamage,
                critChance,
                attackSpeed,
                attackDamage
        ).getString();

        // The translated text must hold at least five lines: fewer makes the indexing below throw
        // ArrayIndexOutOfBoundsException, and lines past the fifth are dropped.
        String[] descriptionLines = description.split("\n");

        // first two lines are penalties (red), the rest are bonuses (blue)
        tooltipList.add(Component.m_237113_(descriptionLines[0]).m_130940_(ChatFormatting.RED));
        tooltipList.add(Component.m_237113_(descriptionLines[1]).m_130940_(ChatFormatting.RED));
        tooltipList.add(Component.m_237113_(descriptionLines[2]).m_130940_(ChatFormatting.BLUE));
        tooltipList.add(Component.m_237113_(descriptionLines[3]).m_130940_(ChatFormatting.BLUE));
        tooltipList.add(Component.m_237113_(descriptionLines[4]).m_130940_(ChatFormatting.BLUE));
    }
}
