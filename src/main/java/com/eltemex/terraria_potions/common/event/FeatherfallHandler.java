/*
 * Changes how the FEATHERFALL effect acts on players: falls deal less damage and knockback pushes
 * harder. Both listeners act only on events whose entity is a Player with that effect. Each
 * multiplies the value the event already holds, so it stacks with changes made by other listeners
 * instead of replacing them.
 */
package com.eltemex.terraria_potions.common.event;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "terraria_potions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FeatherfallHandler {

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_21023_(TPEffects.FEATHERFALL.get())) {
                // A multiplier of 1.0 becomes 0.25. One already lowered to 0.5 by another listener
                // becomes 0.125.
                event.setDamageMultiplier(event.getDamageMultiplier() * 0.25F);
            }
        }
    }

    @SubscribeEvent
    public static void onKnockback(LivingKnockBackEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_21023_(TPEffects.FEATHERFALL.get())) {
                // Increase the knockback the player takes. Strength 0.4 becomes 0.6.
                event.setStrength(event.getStrength() * 1.5F);
                // X and Z are scaled by the same factor, so the push direction is unchanged.
                event.setRatioX(event.getRatioX() * 1.5D);
                event.setRatioZ(event.getRatioZ() * 1.5D);
            }
        }
    }
}
