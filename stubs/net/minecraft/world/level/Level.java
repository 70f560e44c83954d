// Stand-in for Minecraft (not the real game): a level: its dimension, blocks, time, scheduled ticks, and a record of sounds, particles and drops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

/**
 * The day test on the line below uses a fixed 13000-tick window and ignores weather and dimension,
 * unlike the game, which judges by how dark the sky is.
 */
public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(ResourceLocation.parse("dimension")), ResourceLocation.parse("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(ResourceKey.m_135788_(ResourceLocation.parse("dimension")), ResourceLocation.parse("the_nether"));

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private long dayTime;
    /** The one biome that covers the stand-in level. */
    public Holder<Biome> biome;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Level(boolean clientSide) { this(clientSide, f_46428_); }
    protected Level(boolean clientSide, ResourceKey<Level> dimension) { f_46443_ = clientSide; this.dimension = dimension; }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public RandomSource m_213780_() { return f_46441_; }
    public DamageSources m_269111_() { return damageSources; }
    public RecipeManager m_7465_() { return RecipeManager.LOADED; }
    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    public long m_46468_() { return dayTime; }
    public void m_8615_(long time) { dayTime = time; }
    /** Day from sunrise to dusk: the first 13000 ticks of each 24000. */
    public boolean m_46461_() { return Math.floorMod(dayTime, 24000L) < 13000; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** Sets a block; a block that differs from the one before is told it was placed. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos.m_7949_(), state);
        if (old.m_60734_() != state.m_60734_()) state.m_60734_().m_6807_(state, this, pos, old, false);
        // Flags are ignored and the result is always true, even when nothing changed, whereas the
        // game returns false for an unchanged block and updates neighbours as the flags ask.
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Breaks a block; on the server, with drop, its loot table (seeing its state) rolls into drops. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_) {
            var context = new net.minecraft.world.level.storage.loot.LootContext(this, f_46441_)
                    .withParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81461_, state)
                    .withParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81460_,
                            new net.minecraft.world.phys.Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5));
            // Drops collect in this list instead of spawning as item entities, and no break effect
            // plays.
            drops.addAll(net.minecraft.world.level.storage.loot.LootDataManager.roll(
                    net.minecraft.world.level.storage.loot.LootDataManager.blockTable(state.m_60734_()), context));
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {}

    /**
     * The heightmap type is ignored, so any block but air counts, even kinds the game's heightmaps
     * skip.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = -64;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == x && p.m_123343_() == z && !e.getValue().m_60795_()) top = Math.max(top, p.m_123342_() + 1);
        }
        return top;
    }

    /**
     * Scheduled ticks are dropped here, while the game runs the block's tick after the delay.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) {}

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
}
