/*
 * A flower block whose boolean DAYTIME state tracks the level's day flag through two paths. Random
 * ticks on the server compare the stored value with level.m_46461_() and rewrite the state only
 * when the two differ. Placement on the server schedules a first tick one step later. Each
 * scheduled tick makes the same comparison and schedules the next one 20 ticks on, so the plant
 * keeps checking for as long as it stands.
 */
package com.eltemex.terraria_potions.common.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class DaybloomBlock extends SmallBushBlock {

    public DaybloomBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // DAYTIME starts true in the default state; the field is static, so it is set before any
        // constructor runs even though it is declared below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DAYTIME, true));
    }

    public static final BooleanProperty DAYTIME = BooleanProperty.m_61465_("daytime");

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(DAYTIME);
        super.m_7926_(pBuilder);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource pRandom) {
        if (!level.f_46443_) {
            boolean isDay = level.m_46461_();
            if (state.m_61143_(DAYTIME) != isDay) {
                BlockState newState = state.m_61124_(DAYTIME, isDay);
                level.m_7731_(pos, newState, 3);
            }
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (!level.f_46443_) {
            // Starts the scheduled-tick loop one tick after placement; placement on the client
            // schedules nothing.
            level.m_186460_(pos, this, 1);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean isDay = level.m_46461_();
        if (state.m_61143_(DAYTIME) != isDay) {
            BlockState newState = state.m_61124_(DAYTIME, isDay);
            level.m_7731_(pos, newState, 3);
            level.m_7260_(pos, state, newState, 2);
        }

        // Schedule the next tick
        level.m_186460_(pos, this, 20);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        super.m_5707_(level, pos, state, player);
    }
}
