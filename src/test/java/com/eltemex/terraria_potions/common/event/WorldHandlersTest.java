package com.eltemex.terraria_potions.common.event;

import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldHandlersTest {
    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    @Test
    void warmthCutsHitsFromFrozenMobsAndProjectiles() {
        ServerPlayer player = player(TPEffects.WARMTH.get(), 100), plain = player(null, 0);
        Level level = player.m_9236_();
        DamageSources sources = level.m_269111_();
        LivingEntity stray = new LivingEntity(EntityType.STRAY, level), bear = new LivingEntity(EntityType.POLAR_BEAR, level);
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, level);
        Entity snowball = new Entity(EntityType.SNOWBALL, level);
        assertEquals(7, lost(player, sources.m_269333_(stray)), 1e-5);
        assertEquals(7, lost(player, sources.m_269333_(bear)), 1e-5);
        assertEquals(8, lost(player, sources.m_269104_(snowball, zombie)), 1e-5);
        assertEquals(8, lost(player, sources.m_269104_(snowball, null)), 1e-5);
        assertEquals(10, lost(player, sources.m_269333_(zombie)));
        assertEquals(10, lost(plain, sources.m_269333_(stray)));
    }

    @Test
    void featherfallCutsFallsAndStrengthensKnockback() {
        ServerPlayer player = player(TPEffects.FEATHERFALL.get(), 100), plain = player(null, 0);
        player.m_142535_(11, 1, player.m_269291_().m_268989_());
        plain.m_142535_(11, 1, plain.m_269291_().m_268989_());
        assertEquals(18, player.m_21223_());
        assertEquals(12, plain.m_21223_());
        player.m_147240_(0.4, 3, 4);
        assertEquals(-0.36, player.m_20184_().f_82479_, 1e-6);
        assertEquals(-0.48, player.m_20184_().f_82481_, 1e-6);
    }

    @Test
    void shineLightFollowsThePlayerAndGoesWhenTheEffectEnds() {
        ServerPlayer player = player(TPEffects.SHINE.get(), 3);
        Level level = player.m_9236_();
        player.m_6034_(0.5, 64, 0.5);
        player.f_8924_.m_5705_();
        assertLight(level, new BlockPos(0, 65, 0));
        player.m_6034_(3.5, 64, 0.5);
        player.f_8924_.m_5705_();
        assertLight(level, new BlockPos(3, 65, 0));
        assertTrue(level.m_8055_(new BlockPos(0, 65, 0)).m_60795_());
        player.f_8924_.m_5705_();
        assertTrue(level.m_8055_(new BlockPos(3, 65, 0)).m_60795_());

        ServerPlayer other = player(TPEffects.SHINE.get(), 100);
        other.f_8924_.m_5705_();
        assertLight(other.m_9236_(), new BlockPos(0, 1, 0));
        other.f_8924_.m_6846_().m_11286_(other);
        assertTrue(other.m_9236_().m_8055_(new BlockPos(0, 1, 0)).m_60795_());
    }

    static void assertLight(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        assertSame(Blocks.f_152480_, state.m_60734_());
        assertEquals(15, state.m_61143_(BlockStateProperties.f_61422_));
    }

    static float lost(ServerPlayer player, DamageSource source) {
        player.m_21153_(20);
        player.m_6469_(source, 10);
        return 20 - player.m_21223_();
    }

    static ServerPlayer player(MobEffect effect, int ticks) {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server, server.m_129783_());
        if (effect != null) player.m_7292_(new MobEffectInstance(effect, ticks, 0));
        return player;
    }
}
