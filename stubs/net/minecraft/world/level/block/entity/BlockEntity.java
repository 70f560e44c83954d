// Stand-in for Minecraft (not the real game): a block entity (the mod registers none).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; blockState = state; }

    public Level m_58904_() { return f_58857_; }
    public BlockState m_58900_() { return blockState; }
    /**
     * Does nothing here, while the game marks the chunk as needing saving.
     */
    public void m_6596_() {}
    public CompoundTag m_5995_() { return new CompoundTag(); }
    /**
     * Writes only the saved fields, while Forge's version also adds the block entity's id and
     * position.
     */
    public CompoundTag serializeNBT() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
    public void deserializeNBT(CompoundTag tag) { m_142466_(tag); }
    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {}
    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}
    public Packet<?> m_58483_() { return null; }
}
