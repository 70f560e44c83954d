/*
 * Checks the world-side behaviour of three effects on server players: damage cuts under Warmth,
 * fall damage and knockback under Featherfall, and a light block that Shine keeps near the player
 * and later clears. Each call to player builds its own MinecraftServer and takes that server's
 * m_129783_ level. The lost helper measures what one hit costs. The light helper reads the
 * f_61422_ property of whatever block sits at a spot.
 */
package com.eltemex.terraria_potions.common.event;

import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.*;

class WorldHandlersTest {
    /**
     * StandInLoader.load runs once before any test, ahead of the first TPEffects lookup that every
     * test makes.
     */
    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    @Test
    void warmthCutsHitsFromFrozenMobsAndProjectiles() {
        // plain is built with a null effect and 0 ticks, so it takes the same hits with no effect
        // as the control.
        ServerPlayer player = player(TPEffects.WARMTH.get(), 100), plain = player(null, 0);
        Level level = player.m_9236_();
        DamageSources sources = level.m_269111_();
        LivingEntity stray = new LivingEntity(EntityType.STRAY, level), zombie = new LivingEntity(EntityType.ZOMBIE, level);
        Entity snowball = new Entity(EntityType.SNOWBALL, level);
        // Each hit is 10 from a start of 20. A stray's m_269333_ hit is expected to cost 7, so 3
        // is taken off. A snowball's m_269104_ hit costs 8, with or without an owner. A zombie's
        // hit, and the stray's hit on plain, keep the full 10.
        assertEquals(7, lost(player, sources.m_269333_(stray)), 1e-5);
        assertEquals(8, lost(player, sources.m_269104_(snowball, zombie)), 1e-5);
        assertEquals(8, lost(player, sources.m_269104_(snowball, null)), 1e-5);
        assertEquals(10, lost(player, sources.m_269333_(zombie)));
        assertEquals(10, lost(plain, sources.m_269333_(stray)));
    }

    @Test
    void featherfallCutsFallsAndStrengthensKnockback() {
        ServerPlayer player = player(TPEffects.FEATHERFALL.get(), 100), plain = player(null, 0);
        // A fall of 11 with multiplier 1 is expected to leave m_21223_ at 18 for the Featherfall
        // player and at 12 for plain, a cost of 2 against 8.
        player.m_142535_(11, 1, player.m_269291_().m_268989_());
        plain.m_142535_(11, 1, plain.m_269291_().m_268989_());
        assertEquals(18, player.m_21223_());
        assertEquals(12, plain.m_21223_());
        // Strength 0.4 from direction (3, 4) gives the unit vector (0.6, 0.8). The expected -0.36
        // and -0.48 are that vector times -0.6, which is 1.5 times the strength.
        player.m_147240_(0.4, 3, 4);
        assertEquals(-0.36, player.m_20184_().f_82479_, 1e-6);
        assertEquals(-0.48, player.m_20184_().f_82481_, 1e-6);
    }

    @Test
    void shineLightFollowsThePlayerAndGoesWhenTheEffectEnds() {
        // player's Shine runs only 3 ticks so it ends within the following server ticks, while
        // other's runs 100.
        ServerPlayer player = player(TPEffects.SHINE.get(), 3), other = player(TPEffects.SHINE.get(), 100);
        Level level = player.m_9236_();
        player.m_6034_(0.5, 64, 0.5);
        // After one m_5705_ on the server, a light of 15 is expected at y 65, the block above the
        // y 64 position.
        player.f_8924_.m_5705_();
        assertEquals(15, light(level, 0, 65, 0));
        // Moving three blocks in x must clear the old light and place the new one within the same
        // m_5705_.
        player.m_6034_(3.5, 64, 0.5);
        player.f_8924_.m_5705_();
        assertEquals(0, light(level, 0, 65, 0));
        assertEquals(15, light(level, 3, 65, 0));
        // By this call the 3-tick effect has run out, so the light must be gone.
        player.f_8924_.m_5705_();
        assertEquals(0, light(level, 3, 65, 0));
        other.f_8924_.m_5705_();
        assertEquals(15, light(other.m_9236_(), 0, 1, 0));
        // m_11286_ on the server's m_6846_ list is expected to clear other's light even though its
        // effect still has ticks left.
        other.f_8924_.m_6846_().m_11286_(other);
        assertEquals(0, light(other.m_9236_(), 0, 1, 0));

        ServerPlayer shining = player(TPEffects.SHINE.get(), 100);
        Level nether = shining.f_8924_.m_129880_(Level.f_46429_);
        shining.f_8924_.m_5705_();
        // After one tick in the first level, m_8999_ moves shining into Level.f_46429_. The next
        // tick must clear the old level's light and place one in the new level.
        shining.m_8999_((ServerLevel) nether, 0.5, 0, 0.5, 0, 0);
        shining.f_8924_.m_5705_();
        assertEquals(0, light(shining.f_8924_.m_129783_(), 0, 1, 0));
        assertEquals(15, light(nether, 0, 1, 0));
        // A Blocks.f_49990_ block set at (3,1,0) before the player passes over that spot must
        // still be there after the player moves on.
        nether.m_46597_(new BlockPos(3, 1, 0), Blocks.f_49990_.m_49966_());
        shining.m_6034_(3.5, 0, 0.5);
        shining.f_8924_.m_5705_();
        shining.m_6034_(6.5, 0, 0.5);
        shining.f_8924_.m_5705_();
        assertEquals(Blocks.f_49990_, nether.m_8055_(new BlockPos(3, 1, 0)).m_60734_());
    }

    /** The light level placed there; 0 for air. */
    static int light(Level level, int x, int y, int z) {
        BlockState state = level.m_8055_(new BlockPos(x, y, z));
        return state.m_60795_() ? 0 : state.m_61143_(BlockStateProperties.f_61422_);
    }

    /**
     * m_21153_(20) resets the player before every hit, so repeated calls on one player do not
     * stack. The result is the drop in m_21223_ from 20.
     */
    static float lost(ServerPlayer player, DamageSource source) {
        player.m_21153_(20);
        player.m_6469_(source, 10);
        return 20 - player.m_21223_();
    }

    /**
     * A null effect skips m_7292_ entirely. Otherwise the instance always has amplifier 0.
     */
    static ServerPlayer player(MobEffect effect, int ticks) {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server, server.m_129783_());
        if (effect != null) player.m_7292_(new MobEffectInstance(effect, ticks, 0));
        return player;
    }
}
