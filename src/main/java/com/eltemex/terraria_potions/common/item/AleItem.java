/*
 * Defines a drink whose food properties apply TPEffects.TIPSY for 40 * 60 = 2400 ticks. When the
 * drink finishes, the parent Item handling runs first and its stack is returned, then a
 * TPItems.MUG is handed back to a qualifying player. The tooltip is built by addBaseEffectInfo,
 * which colours the effect name by category and appends a duration string from formatDuration.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AleItem extends Item {

    public AleItem(Properties pProperties) {
        // The stack limit of 16 goes to m_41487_. The effect is given as a supplier, so
        // TPEffects.TIPSY.get() runs only when the food properties build the instance, not when
        // this constructor runs. Its probability is 1.0f.
        super(pProperties.m_41487_(16).m_41489_(new FoodProperties.Builder()
                .effect(() -> new MobEffectInstance(TPEffects.TIPSY.get(), 40 * 60, 0), 1.0f)
                .m_38765_()
                .m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // The parent's result is kept and returned unchanged, so the mug is never put into the
        // returned stack; it only reaches the player through the inventory or a drop.
        ItemStack result = super.m_5922_(pStack, pLevel, pLivingEntity);
        // The mug is given only when f_46443_ is false and the drinker is a Player not in creative,
        // where the ale is not used up. Other living entities get nothing back.
        if (!pLevel.f_46443_ && pLivingEntity instanceof Player player && !player.m_7500_()) {
            ItemStack emptyMug = new ItemStack(TPItems.MUG.get());
            // When m_36054_ returns false the mug goes to m_36176_ instead, so a full inventory
            // still yields the mug.
            if (!player.m_150109_().m_36054_(emptyMug)) {
                player.m_36176_(emptyMug, false);
            }
        }

        return result;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Only the TIPSY line is added; pIsAdvanced and pLevel are not read.
        addBaseEffectInfo(pTooltipComponents, TPEffects.TIPSY.get());
    }

    private void addBaseEffectInfo(List<Component> tooltipComponents, MobEffect mobEffect) {
        // 40 * 3 is 120 seconds, which formatDuration turns into "02:00".
        String durationString = formatDuration(40 * 3);

        ChatFormatting textFormatting = ChatFormatting.BLUE;
        MobEffectCategory category = mobEffect.m_19483_();
        // Only HARMFUL switches to red; every other category keeps blue.
        if (category == MobEffectCategory.HARMFUL) {
            textFormatting = ChatFormatting.RED;
        }

        // The result is the translated description id followed by the duration in brackets, e.g.
        // the effect name then " (02:00)", all in one colour.
        Component effectText = Component.m_237115_(mobEffect.m_19481_())
                .m_130946_(" (" + durationString + ")")
                .m_130940_(textFormatting);
        tooltipComponents.add(effectText);
    }

    private String formatDuration(int totalSeconds) {
        // Integer division and remainder split the seconds, e.g. 125 gives 2 and 5, formatted as
        // "02:05". Values of 100 minutes or more simply print more digits.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }
}
