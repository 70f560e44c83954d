/*
 * Defines a drink that applies TPEffects.HONEY for 300 ticks and TPEffects.POTION_SICKNESS for
 * 1200 ticks through its food properties. On finishing it also heals a player by a fraction of
 * m_21233_, plays a sound and returns a TPItems.JAR_ITEM before handing over to the parent Item.
 * The tooltip is built in three steps: an effect line from addBaseEffectInfo, attribute lines from
 * addAttributeModifiersInfo, which uses formatAttributeValue for each value, and an instant-heal
 * line worked out from HEAL_AMOUNT.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.common.attribute.IPercentageAttribute;
import com.eltemex.terraria_potions.common.effect.ICustomTooltipEffect;
import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BottledHoneyItem extends Item {
    /**
     * The one fraction serves three uses: the value given to m_38758_, the share of m_21233_
     * healed on finish, and the tooltip percentage (0.2 * 100 prints as "20%").
     */
    private static final float HEAL_AMOUNT = 0.2f; // 20% от макс. здоровья

    public BottledHoneyItem(Properties pProperties) {
        // Both effect suppliers have probability 1.0f. Their durations are in ticks: 15 * 20 = 300
        // and 60 * 20 = 1200, matching the 15 seconds shown by the tooltip.
        super(pProperties
                .m_41487_(16)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(2)
                        .m_38758_(HEAL_AMOUNT)
                        .effect(() -> new MobEffectInstance(TPEffects.HONEY.get(), 15 * 20, 0), 1.0f) // 00:15 Honey
                        .effect(() -> new MobEffectInstance(TPEffects.POTION_SICKNESS.get(), 60 * 20, 0), 1.0f) // 01:00 Potion Sickness
                        .m_38765_()
                        .m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        // Только на сервере и для игроков
        if (!pLevel.f_46443_ && pEntity instanceof Player player) {
            // Лечение до 20% от максимального здоровья
            float maxHealth = player.m_21233_();
            // The heal scales with the player's value: with m_21233_ at 20 the player receives 4,
            // and at 40 the player receives 8.
            float healAmount = maxHealth * HEAL_AMOUNT;

            // The heal and the jar happen before super.m_5922_ is called, so they are in place
            // before the parent's handling of the food properties.
            player.m_5634_(healAmount);

            // Звук исцеления
            pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0f, 1.0f);

            // Возвращаем стеклянную банку
            if (!player.m_7500_()) {
                ItemStack jarStack = new ItemStack(TPItems.JAR_ITEM.get());
                // If m_36356_ returns false the jar is dropped through m_36176_. A player for whom
                // m_7500_ is true gets no jar.
                if (!player.m_36356_(jarStack)) {
                    player.m_36176_(jarStack, false);
                }
            }
        }
        // super runs for every entity and level, including non-players and the case where f_46443_
        // is true, and its result is what is returned.
        return super.m_5922_(pStack, pLevel, pEntity);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // The use lasts 32 ticks.
        return 32;
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        MobEffect mobEffect = TPEffects.HONEY.get();
        // The 15 passed here is in seconds and formats as "00:15". It is not read from the
        // 300-tick effect instance.
        addBaseEffectInfo(pTooltipComponents, mobEffect, 15);
        // Attribute lines are listed only for the HONEY effect, not for potion sickness.
        addAttributeModifiersInfo(mobEffect, pTooltipComponents);

        // HEAL_AMOUNT * 100 is printed with no decimals, so 0.2f becomes "20%" even though the
        // float product is not exactly 20.
        String healAmount = String.format("%.0f%%", (HEAL_AMOUNT * 100));
        pTooltipComponents.add(Component.m_237110_("tooltip.terraria_potions.instant_heal", healAmount)
                .m_130940_(ChatFormatting.BLUE));
    }

    private void addAttributeModifiersInfo(MobEffect mobEffect, List<Component> tooltipComponents) {
        // Effects that implement ICustomTooltipEffect get no lines from this method.
        if (mobEffect instanceof ICustomTooltipEffect) {
            return;
        }

        // An empty map adds nothing, not even the blank line or the header.
        Map<Attribute, AttributeModifier> attributeModifierMap = mobEffect.m_19485_();
        if (attributeModifierMap.isEmpty()) {
            return;
        }

        // An empty component goes in first as a spacer, then the DARK_PURPLE header, then one BLUE
        // line per modifier.
        tooltipComponents.add(Component.m_237119_());
        tooltipComponents.add(Component.m_237115_("tooltip.terraria_potions.on_apply")
                .m_130940_(ChatFormatting.DARK_PURPLE));

        // The lines follow the map's own iteration order. Each line is the translated attribute
        // name, ": ", then the formatted value.
        attributeModifierMap.forEach(((attribute, modifier) -> {
            String attributeValue = formatAttributeValue(attribute, modifier.m_22218_(), modifier.m_22217_());
            tooltipComponents.add(
                    Component.m_237115_(attribute.m_22087_()).m_130946_(": " + attributeValue)
                            .m_130940_(ChatFormatting.BLUE));
        }));
    }

    private String formatAttributeValue(Attribute attribute, double amount, AttributeModifier.Operation operation) {
        // Only amounts above zero get "+". Zero and negative amounts both get "-", and the
        // magnitude is shown through absValue.
        String valueSign = (amount > 0 ? "+" : "-");

        double absValue = Math.abs(amount);

        // Определяем, нужно ли использовать процентное форматирование
        boolean isPercentageAttribute = attribute instanceof IPercentageAttribute;

        // Для RangedAttribute проверяем, находится ли он в диапазоне -1.0..1.0
        if (!isPercentageAttribute && attribute instanceof RangedAttribute rangedAttribute) {
            // A RangedAttribute counts as a percentage only if its range lies within -1.0..1.0 and
            // the operation is ADDITION. For example, such an attribute with an amount of 0.1
            // prints "+" and the formatted 10 followed by "%".
            isPercentageAttribute = rangedAttribute.m_147362_() <= 1.0
                    && rangedAttribute.m_147361_() >= -1.0
                    && operation == AttributeModifier.Operation.ADDITION;
        }

        if (isPercentageAttribute) {
            // The percentage path always multiplies by 100, whichever operation the modifier uses.
            return valueSign + ItemStack.f_41584_.format(absValue * 100) + "%";
        }

        return switch (operation) {
            // A plain ADDITION value is shown as is, e.g. 2.0 with the formatter from
            // ItemStack.f_41584_.
            case ADDITION -> valueSign + ItemStack.f_41584_.format(absValue);
            // Multiplying operations are shown as percentages, e.g. 0.15 becomes "+" with the
            // formatted 15 and "%".
            case MULTIPLY_BASE, MULTIPLY_TOTAL -> valueSign + ItemStack.f_41584_.format(absValue * 100) + "%";
            // Any other operation falls back to the raw double appended to the sign, without the
            // formatter.
            default -> valueSign + absValue;
        };
    }

    private void addBaseEffectInfo(List<Component> tooltipComponents, MobEffect mobEffect, int mobEffectTime) {
        // Same layout as AleItem's tooltip line. Here the seconds come from the caller, so 15
        // gives "00:15".
        String durationString = formatDuration(mobEffectTime);

        ChatFormatting textFormatting = ChatFormatting.BLUE;
        MobEffectCategory category = mobEffect.m_19483_();
        if (category == MobEffectCategory.HARMFUL) {
            textFormatting = ChatFormatting.RED;
        }

        Component effectText = Component.m_237115_(mobEffect.m_19481_())
                .m_130946_(" (" + durationString + ")")
                .m_130940_(textFormatting);
        tooltipComponents.add(effectText);
    }

    private String formatDuration(int totalSeconds) {
        // 75 seconds gives 1 and 15, which prints as "01:15".
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }
}
