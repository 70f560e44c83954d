/*
 * Defines a configurable healing drink. Its food properties apply TPEffects.POTION_SICKNESS for a
 * number of minutes set at construction, and on finishing it heals a player by a percentage of
 * m_21233_. After healing it plays a sound and returns a TPItems.JAR_ITEM, then hands over to the
 * parent Item. The tooltip shows that same percentage, so one health value drives both the heal
 * and the text.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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

public class InstantHealItem extends Item {
    /**
     * This is a percentage, not a number of health points: 50 means half of m_21233_.
     */
    private final float health;

    /**
     * minutes is turned into ticks, 60 * 20 a minute, for the potion sickness duration.
     */
    public InstantHealItem(Properties pProperties, float health, int minutes) {
        // For minutes = 3, the sickness lasts 60 * 20 * 3 = 3600 ticks. A minutes value of 0 gives
        // a zero-length effect.
        super(pProperties
                .m_41487_(16)
                .m_41489_(new FoodProperties.Builder()
                        .effect(() -> new MobEffectInstance(TPEffects.POTION_SICKNESS.get(), 60 * 20 * minutes, 0), 1.0f)
                        .m_38765_()
                        .m_38767_()));
        this.health = health;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        // Только на сервере и для игроков
        if (!pLevel.f_46443_ && pEntity instanceof Player player) {
            // Лечение на health% от максимального здоровья
            float maxHealth = player.m_21233_();
            // Dividing by 100 turns the percentage into a fraction, e.g. health 25 with m_21233_
            // at 20 heals 5.
            float healAmount = maxHealth * (health / 100);


            player.m_5634_(healAmount);

            // This sound plays in addition to whatever sound m_6023_ supplies during drinking,
            // since both use SoundEvents.f_11911_.
            pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0f, 1.0f);

            // A player for whom m_7500_ is true gets no jar. Others get it in the inventory or as
            // a drop when m_36356_ fails.
            if (!player.m_7500_()) {
                ItemStack jarStack = new ItemStack(TPItems.JAR_ITEM.get());
                if (!player.m_36356_(jarStack)) {
                    player.m_36176_(jarStack, false);
                }
            }
        }
        // super runs in every case, so the sickness effect from the food properties is applied on
        // top of the heal.
        return super.m_5922_(pStack, pLevel, pEntity);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 20 ticks of use, shorter than the 32 of the honey drink.
        return 20;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.terraria_potions.on_apply")
                .m_130940_(ChatFormatting.DARK_PURPLE));
        // The percentage prints without decimals, e.g. 25 gives "25%" and 12.5 rounds to "13%".
        String healAmount = String.format("%.0f%%", health);
        pTooltipComponents.add(Component.m_237110_("tooltip.terraria_potions.instant_heal", healAmount)
                .m_130940_(ChatFormatting.BLUE));
    }
}
