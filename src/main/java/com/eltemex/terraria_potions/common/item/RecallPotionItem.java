/*
 * Defines a drink that, on finishing as a ServerPlayer, moves the player to their stored respawn
 * point. If the stored position or its level is missing, it uses the server's level from m_129783_
 * and that level's m_220360_ position instead. A same-level move goes through teleportPlayer and a
 * cross-level move through changeDimensionAndTeleport. Afterwards it plays a sound at the arrival
 * point, removes one potion unless m_7500_ is true, and puts the item on a cooldown. The stack is
 * returned directly, without calling the parent's m_5922_.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.core.registry.TPSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RecallPotionItem extends Item {
    public RecallPotionItem(Properties pProperties) {
        // The food properties carry no effects. The builder calls here only give the item the
        // drink timing of 32 ticks.
        super(pProperties
                .m_41487_(16)
                .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        if (!pLevel.f_46443_ && pLivingEntity instanceof ServerPlayer serverPlayer) {
            BlockPos respawnPos = serverPlayer.m_8961_();
            ResourceKey<Level> respawnDimensionKey = serverPlayer.m_8963_();
            // m_129880_ can yield null for the stored key, which the fallback below covers.
            ServerLevel respawnLevel = serverPlayer.f_8924_.m_129880_(respawnDimensionKey);

            // если пустой респавн телепортиться на спавн
            if (respawnPos == null || respawnLevel == null) {
                respawnLevel = serverPlayer.f_8924_.m_129783_();
                respawnPos = respawnLevel.m_220360_();
            }

            // Levels are compared by reference to decide whether a dimension change is needed.
            if (serverPlayer.m_9236_() == respawnLevel) {
                teleportPlayer(serverPlayer, respawnPos);
            } else {
                changeDimensionAndTeleport(serverPlayer, respawnLevel, respawnPos);
            }

            // The sound is played after the move, at the player's new position, in the level the
            // player is now in.
            serverPlayer.m_9236_().m_5594_(null, serverPlayer.m_20183_(),
                    TPSounds.RECALL_POTION_TELEPORT.get(), SoundSource.PLAYERS, 1.0f, 1.0f);

            if (!serverPlayer.m_7500_()) {
                // Shrinking here is the only way the potion is used up, since this method does not
                // hand off to the parent Item.
                pStack.m_41774_(1);
            }

            // The cooldown is 2 * 20 = 40 ticks and applies to this item for the player, whether
            // or not a potion was consumed.
            serverPlayer.m_36335_().m_41524_(this, 2 * 20);
        }

        // For entities that are not a ServerPlayer, or when f_46443_ is true, the stack comes back
        // unchanged.
        return pStack;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    private void teleportPlayer(Player player, BlockPos targetPos) {
        // Adding 0.5 to x and z centres the player on the block; y is used as is. For example,
        // block (10, 64, -3) becomes (10.5, 64, -2.5).
        player.m_6021_(
                targetPos.m_123341_() + 0.5,
                targetPos.m_123342_(),
                targetPos.m_123343_() + 0.5
        );

        // After moving, the velocity is set to Vec3.f_82478_ and f_19789_ is reset, so the values
        // the player carried before the jump are cleared.
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0;
    }

    private void changeDimensionAndTeleport(ServerPlayer player, ServerLevel targetLevel, BlockPos targetPos) {
        // The current m_146908_ and m_146909_ are passed through unchanged, so the player arrives
        // facing the same way. The same +0.5 centring as teleportPlayer applies.
        player.m_8999_(
                targetLevel,
                targetPos.m_123341_() + 0.5,
                targetPos.m_123342_(),
                targetPos.m_123343_() + 0.5,
                player.m_146908_(),
                player.m_146909_()
        );
    }
}
