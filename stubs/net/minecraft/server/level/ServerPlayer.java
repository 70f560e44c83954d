// Stand-in for Minecraft (not the real game): a player on the server, with its respawn point.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
        server.m_6846_().m_11314_().add(this);
    }

    public BlockPos m_8961_() { return respawnPosition; }
    public ResourceKey<Level> m_8963_() { return respawnDimension; }

    /**
     * Angle and forced flag are not kept and no message is sent here; the game keeps both and can
     * send one.
     */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean message) {
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    /** Moves the player into another level. */
    public void m_8999_(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
        level = target;
        m_6021_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }
}
