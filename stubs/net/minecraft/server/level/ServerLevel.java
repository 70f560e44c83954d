// Stand-in for Minecraft (not the real game): a server level: its scheduled block ticks and particles sent to clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private record Scheduled(BlockPos pos, Block block, long due) {}

    private final MinecraftServer server;
    private final List<Scheduled> scheduled = new ArrayList<>();
    private long gameTime;
    private BlockPos sharedSpawn = new BlockPos(0, 64, 0);

    public ServerLevel(MinecraftServer server) { this(server, Level.f_46428_); }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension);
        this.server = server;
    }

    public MinecraftServer m_7654_() { return server; }
    public BlockPos m_220360_() { return sharedSpawn; }

    @Override public void m_186460_(BlockPos pos, Block block, int delay) { scheduled.add(new Scheduled(pos, block, gameTime + delay)); }

    /**
     * One tick: time moves on, due block ticks run where their block still stands, and each block that asks for random
     * ticks gets one at the game's odds: 3 (the random tick speed) in 4096 (the blocks of a chunk section).
     */
    public void m_8793_() {
        gameTime++;
        m_8615_(m_46468_() + 1);
        for (Scheduled s : new ArrayList<>(scheduled)) {
            if (s.due() > gameTime) continue;
            scheduled.remove(s);
            BlockState state = m_8055_(s.pos());
            if (state.m_60734_() == s.block()) state.m_60734_().m_213897_(state, this, s.pos(), f_46441_);
        }
        for (var block : new ArrayList<>(blocks.entrySet())) {
            if (block.getValue().m_60823_() && f_46441_.m_188503_(4096) < 3) block.getValue().m_222972_(this, block.getKey(), f_46441_);
        }
    }

    /** Particles only reach clients from the server through this. */
    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return count;
    }
}
