/*
 * A harmful effect that, for players only, checks the item in use against
 * TPItemTags.BLOCKED_ITEMS. On a match it stops the use and passes the item and the effect's
 * remaining duration to player.m_36335_().m_41524_.
 */
package com.eltemex.terraria_potions.common.effect;

import com.eltemex.terraria_potions.core.tags.TPItemTags;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PotionSicknessEffect extends MobEffect {
    public PotionSicknessEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFA500);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!(entity instanceof Player player)) {
            return;
        }

        MobEffectInstance effectInstance = player.m_21124_(this);
        // The instance supplies the remaining duration; if the player does not hold this effect,
        // there is nothing to measure.
        if (effectInstance == null) {
            return;
        }

        ItemStack usingItem = player.m_21211_();

        if (!usingItem.m_41619_() && usingItem.m_204117_(TPItemTags.BLOCKED_ITEMS)) {
            int remainingDuration = effectInstance.m_19557_();

            player.m_5810_();
            // With 600 ticks of sickness left, 600 is passed for the item's type.
            player.m_36335_().m_41524_(usingItem.m_41720_(), remainingDuration);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
