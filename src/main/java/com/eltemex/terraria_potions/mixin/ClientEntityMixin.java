/*
 * Overrides Entity.getTeamColor on the client at method head, but only when the local player
 * exists and has the HUNTER effect. In that case it returns a fixed value chosen by entity kind.
 */
package com.eltemex.terraria_potions.mixin;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class ClientEntityMixin {
    @Inject(method = "getTeamColor", at = @At("HEAD"), cancellable = true)
    private void onGetTeamColor(CallbackInfoReturnable<Integer> cir) {
        Player player = Minecraft.m_91087_().f_91074_;
        if(player == null)return;

        if(!player.m_21023_(TPEffects.HUNTER.get()))return;

        Entity entity = (Entity) (Object) this;

        // Order matters: Enemy is tested first, and Player before LivingEntity because players are
        // LivingEntity too. Entities matching none keep the original result, since no return value
        // is set.
        if(entity instanceof Enemy)
            cir.setReturnValue(0xFF0000);
        else if(entity instanceof Player)
            cir.setReturnValue(0x0000FF);
        else if(entity instanceof LivingEntity)
            cir.setReturnValue(0x00FF00);

    }
}
