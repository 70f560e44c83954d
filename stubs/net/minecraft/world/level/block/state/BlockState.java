// Stand-in for Minecraft (not the real game): a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final List<BlockState> siblings;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, List<BlockState> siblings) {
        this.block = block; this.values = values; this.siblings = siblings;
    }

    public Block m_60734_() { return block; }
    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        m_61143_(property);
        Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        return siblings.stream().filter(s -> s.values.equals(wanted)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block));
    }

    /**
     * Only the air block counts here, while the game also counts cave air and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60804_(Level level, BlockPos pos) { return block.solid(); }
    /**
     * Only the water block has a fluid, always the same water state, while the game reads each
     * state's own fluid, such as waterlogged or flowing water.
     */
    public FluidState m_60819_() { return block == Blocks.f_49990_ ? FluidState.WATER : FluidState.EMPTY; }
    public boolean m_60823_() { return block.properties.isRandomlyTicking; }
    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) { block.m_213898_(this, level, pos, random); }
    @Override public String toString() { return block + "" + values; }
}
