package com.eltemex.terraria_potions.common.event;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so this listens on the default Forge bus.
 */
@Mod.EventBusSubscriber(modid = "terraria_potions")
public class ShinePotionLightHandler {

    /**
     * Per player UUID, the single light block this handler placed, with its dimension. An entry
     * exists only while a light is placed, so it can be cleared on movement, loss of the effect or
     * logout.
     */
    private static final Map<UUID, GlobalPos> prevPositions = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            UUID id = player.m_20148_();
            GlobalPos oldPos = prevPositions.get(id);

            boolean hasEffect = player.m_21023_(TPEffects.SHINE.get());

            // If the player no longer has the effect, clean up any old light block
            if (!hasEffect) {
                if (oldPos != null) {
                    removeLight(player, oldPos);
                    prevPositions.remove(id);
                }
                continue;
            }

            // Player has the effect then calculate light block position
            GlobalPos newPos = GlobalPos.m_122643_(player.m_9236_().m_46472_(),
                    player.m_20183_().m_6630_(1));

            // The light is moved only when the target or its dimension changes. equals(null) is
            // false, so the first tick with the effect always tries to place it.
            if (!newPos.equals(oldPos)) {
                // Replace old light
                if (oldPos != null) {
                    // The old light is cleared, in its own dimension, before the new one is
                    // placed. If the position is unchanged, the check above skips both steps.
                    removeLight(player, oldPos);
                    prevPositions.remove(id);
                }

                // Place new light
                BlockState lightState = Blocks.f_152480_.m_49966_()
                        .m_61124_(BlockStateProperties.f_61422_, 15);

                // Only air takes the light, so no water, plant or snow is replaced and later lost.
                if (player.m_9236_().m_8055_(newPos.m_122646_()).m_60795_()) {
                    player.m_9236_().m_46597_(newPos.m_122646_(), lightState);

                    prevPositions.put(id, newPos);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // The cast assumes logout events always carry a ServerPlayer.
        ServerPlayer player = (ServerPlayer) event.getEntity();
        UUID id = player.m_20148_();

        // remove both clears the entry and returns the position to clear, in one step.
        GlobalPos pos = prevPositions.remove(id);
        if (pos != null) {
            removeLight(player, pos);
        }
    }

    /**
     * Sets the light back to air in the dimension it was placed in, only while a light block still
     * stands there, so a block put in its place stays.
     */
    private static void removeLight(ServerPlayer player, GlobalPos pos) {
        ServerLevel level = player.f_8924_.m_129880_(pos.m_122640_());
        if (level.m_8055_(pos.m_122646_()).m_60734_() == Blocks.f_152480_) {
            level.m_46597_(pos.m_122646_(), Blocks.f_50016_.m_49966_()); // AIR
        }
    }
}
