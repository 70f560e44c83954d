/*
 * Makes Minecraft.shouldEntityAppearGlowing return true on the client for living entities when the
 * local player has the HUNTER effect and m_20270_ for that entity is below 70.
 */
package com.eltemex.terraria_potions.mixin;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public class MinecraftMixin {
    @Inject(method = "shouldEntityAppearGlowing", at = @At("HEAD"), cancellable = true)
    private void onShouldGlow(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        // If any check fails, no value is set and the original method decides, so this can only
        // add glowing and never remove it.
        if (player.m_21023_(TPEffects.HUNTER.get()) && entity instanceof LivingEntity && player.m_20270_(entity) < 70) {
            cir.setReturnValue(true);
        }
    }
}
