/*
 * A flower pot holding the plant, with the same DAYTIME property object as the loose block and the
 * same default of true. Its state is corrected only on random ticks, since this class adds no
 * placement hook or scheduled tick, so between random ticks the stored value may differ from the
 * day flag.
 */
package com.eltemex.terraria_potions.common.block.plant;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PottedDaybloomBlock extends FlowerPotBlock {
    /**
     * Reusing DaybloomBlock's property gives both blocks one property name and one value set.
     */
    public static final BooleanProperty DAYTIME = DaybloomBlock.DAYTIME;

    public PottedDaybloomBlock(Supplier<FlowerPotBlock> flowerPot, Supplier<? extends Block> plant, BlockBehaviour.Properties properties) {
        super(flowerPot, plant, properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DAYTIME, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(DAYTIME);
        super.m_7926_(pBuilder);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource pRandom) {
        // DAYTIME follows the level's day flag on random ticks, as the loose plant's does.
        if (state.m_61143_(DAYTIME) != level.m_46461_()) {
            level.m_7731_(pos, state.m_61124_(DAYTIME, level.m_46461_()), 3);
        }
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Only delegates to the superclass and adds no behavior of its own.
        super.m_5707_(level, pos, state, player);
    }
}
