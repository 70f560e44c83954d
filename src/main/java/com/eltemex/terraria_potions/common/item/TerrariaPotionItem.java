/*
 * Generic drinkable item built from an effect supplier and a duration in seconds. The constructor
 * puts that effect, at seconds * 20 with amplifier 0 and chance 1.0, into the food properties, and
 * keeps both values for the tooltip. m_5922_ lets super run first, then hands back a jar unless
 * m_7500_ is true. The tooltip is assembled in three steps (name with duration, attribute
 * modifiers, custom effect lines), with two helpers turning seconds and modifier values into text.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.common.attribute.IPercentageAttribute;
import com.eltemex.terraria_potions.common.effect.ICustomTooltipEffect;
import com.eltemex.terraria_potions.common.effect.IIgnoreTooltipEffect;
import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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

public class TerrariaPotionItem extends Item {
    /**
     * get() is called only inside the food-effect lambda and in m_7373_, never directly during
     * construction.
     */
    private final Supplier<MobEffect> effectSupplier;
    /**
     * Duration in seconds: multiplied by 20 for the effect instance and shown as mm:ss in the
     * tooltip.
     */
    private final int seconds;

    public TerrariaPotionItem(Item.Properties properties, Supplier<MobEffect> effectSupplier, int seconds) {
        super(properties
                .m_41487_(16)
                .m_41489_(new FoodProperties.Builder()
                        .effect(() -> new MobEffectInstance(effectSupplier.get(), seconds * 20, 0), 1.0F)
                        .m_38765_()
                        .m_38767_()));
        this.effectSupplier = effectSupplier;
        this.seconds = seconds;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        MobEffect effect = effectSupplier.get();
        // A null effect produces no tooltip lines at all.
        if (effect == null) return;

        // The last two steps each add their own blank line and on_apply header;
        // ICustomTooltipEffect makes the modifier step return early, so the header is not printed
        // twice.
        addBaseEffectInfo(tooltip, effect);
        addAttributeModifiersInfo(effect, tooltip);
        addCustomEffectInfo(tooltip, effect);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The base result comes first; the jar is added afterwards and goes to m_36176_ when
        // m_36054_ returns false. In creative the potion is not used up, so no jar is added.
        ItemStack result = super.m_5922_(stack, level, entity);
        if (!level.f_46443_ && entity instanceof Player player && !player.m_7500_()) {
            ItemStack emptyJar = new ItemStack(TPItems.JAR_ITEM.get());
            if (!player.m_150109_().m_36054_(emptyJar)) {
                player.m_36176_(emptyJar, false);
            }
        }
        return result;
    }

    private void addBaseEffectInfo(List<Component> tooltip, MobEffect effect) {
        String duration = formatDuration(seconds);
        ChatFormatting chatFormatting = ChatFormatting.BLUE;

        MobEffectCategory category = effect.m_19483_();
        // Only HARMFUL switches to red; every other category stays blue.
        if (category == MobEffectCategory.HARMFUL) {
            chatFormatting = ChatFormatting.RED;
        }

        // Example: seconds 480 gives the effect's translated name followed by " (08:00)".
        Component effectLine = Component.m_237115_(effect.m_19481_())
                .m_130946_(" (" + duration + ")")
                .m_130940_(chatFormatting);
        tooltip.add(effectLine);
    }

    private void addAttributeModifiersInfo(MobEffect effect, List<Component> tooltip) {
        // Effects implementing ICustomTooltipEffect describe themselves in addCustomEffectInfo, so
        // their modifiers are skipped here.
        if (effect instanceof ICustomTooltipEffect) return;

        Map<Attribute, AttributeModifier> modifiers = effect.m_19485_();
        // With no modifiers, neither the blank line nor the header is added.
        if (modifiers.isEmpty()) return;

        tooltip.add(Component.m_237119_());
        tooltip.add(Component.m_237115_("tooltip.terraria_potions.on_apply")
                .m_130940_(ChatFormatting.DARK_PURPLE));

        modifiers.forEach((attribute, modifier) -> {
            // Each modifier becomes one blue line: translated attribute name, ": ", then the
            // signed value.
            String value = formatAttributeValue(attribute, modifier.m_22218_(), modifier.m_22217_());
            tooltip.add(Component.m_237115_(attribute.m_22087_())
                    .m_130946_(": " + value)
                    .m_130940_(ChatFormatting.BLUE));
        });
    }

    private void addCustomEffectInfo(List<Component> tooltip, MobEffect effect) {
        // IIgnoreTooltipEffect is checked first, so an effect implementing both interfaces gets no
        // custom lines here and no modifier lines either.
        if (effect instanceof IIgnoreTooltipEffect) return;

        if (effect instanceof ICustomTooltipEffect customEffect) {
            tooltip.add(Component.m_237119_());
            tooltip.add(Component.m_237115_("tooltip.terraria_potions.on_apply")
                    .m_130940_(ChatFormatting.DARK_PURPLE));
            // The item's seconds are passed so the effect's lines can depend on this potion's
            // duration.
            customEffect.addTooltipInfo(tooltip, seconds);
        }
    }

    /**
     * Minutes are not capped at 59: 3725 seconds gives "62:05", 90 gives "01:30".
     */
    private String formatDuration(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    private String formatAttributeValue(Attribute attribute, double value, AttributeModifier.Operation operation) {
        // Zero is not positive and gets "-"; only the magnitude goes to the formatter.
        String sign = value > 0 ? "+" : "-";
        double absValue = Math.abs(value);

        boolean isPercentage = attribute instanceof IPercentageAttribute;

        // Small-range additive attributes are shown as percentages
        if (!isPercentage && attribute instanceof RangedAttribute rangedAttr) {
            // A RangedAttribute whose m_147362_ and m_147361_ bounds lie within -1 to 1 and whose
            // operation is ADDITION is treated as a fraction, so 0.15 is multiplied to 15.0 before
            // f_41584_ formats it and "%" is added.
            isPercentage = rangedAttr.m_147362_() <= 1.0 &&
                    rangedAttr.m_147361_() >= -1.0 &&
                    operation == AttributeModifier.Operation.ADDITION;
        }

        if (isPercentage) {
            return sign + ItemStack.f_41584_.format(absValue * 100.0) + "%";
        }

        // ADDITION shows the plain magnitude, both multiply operations show it times 100 with "%"
        // (MULTIPLY_BASE 0.2 formats 20.0), and any other operation appends the raw double.
        return switch (operation) {
            case ADDITION -> sign + ItemStack.f_41584_.format(absValue);
            case MULTIPLY_BASE, MULTIPLY_TOTAL -> sign + ItemStack.f_41584_.format(absValue * 100.0) + "%";
            default -> sign + absValue;
        };
    }
}
