// Stand-in for Minecraft (not the real game): a plant that needs fitting ground below it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }

    /** The game's rule: the dirt family (of the minecraft:dirt tag, here grass block and dirt) and farmland. */
    protected boolean m_6266_(BlockState state, Level level, BlockPos pos) {
        Block block = state.m_60734_();
        return block == Blocks.f_50440_ || block == Blocks.f_50493_ || block == Blocks.f_50093_;
    }

    @Override
    public boolean m_7898_(BlockState state, Level level, BlockPos pos) { return m_6266_(level.m_8055_(pos.m_7495_()), level, pos.m_7495_()); }
}
