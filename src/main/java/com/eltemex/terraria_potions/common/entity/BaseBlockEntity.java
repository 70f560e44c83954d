package com.eltemex.terraria_potions.common.entity;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Base for block entities. Subclasses persist through writeFullData and readFullData and sync
 * through loadReducedData; every hook is a no-op by default.
 */
public abstract class BaseBlockEntity extends BlockEntity {

    public BaseBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @NotNull
    protected final Level getNonNullLevel() {
        // Throws NullPointerException with this message when no level is attached, so call it only
        // once the entity is placed.
        return Objects.requireNonNull(m_58904_(), "Level is null in BlockEntity!");
    }

    public final boolean isClientSide() {
        return getNonNullLevel().m_5776_();
    }

    @Override
    @NotNull
    public CompoundTag m_5995_() {
        // The update tag is the full serializeNBT output, so the client receives all persistent
        // data, not a reduced set.
        return this.serializeNBT();
    }

    /**
     * Gets a version of the update tag that contains only the essential/client-relevant data.
     */
    @NotNull
    public CompoundTag getReducedUpdateTag() {
        return new CompoundTag();
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        // Reads back with deserializeNBT, the counterpart of the full tag written above.
        this.deserializeNBT(tag);
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // Handle the update tag, client-side only
        if (isClientSide() && net.getDirection() == PacketFlow.CLIENTBOUND) {
            CompoundTag tag = pkt.m_131708_();
            if (tag != null) {
                handleUpdatePacket(tag);
            }
        }
    }

    /**
     * Handle the update packet for synching data.
     * Override this to handle the update packet for synching data.
     */
    public void handleUpdatePacket(@Nullable CompoundTag tag) {
        // A null tag is ignored, so loadReducedData is never called with null.
        if (tag != null) {
            this.loadReducedData(tag);
        }
    }

    /*
     --- Data Syncing ---
     */

    /**
     * Synchronizes the entire tile entity state with clients.
     * <p>
     * Updates block state on the client side and marks the tile as dirty.
     */
    public void sendFullUpdate() {
        m_6596_(); // Mark the block entity as changed
        if (f_58857_ != null) {
            // The current state is passed as both old and new, so the world is unchanged and only
            // the sync runs. This is skipped when no level is attached yet.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3); // Force sync
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Base fields are written first and subclass data goes into the same tag, so a subclass
        // key with the same name overwrites a base key.
        super.m_183515_(tag);
        this.writeFullData(tag); // Use the specific writeData method
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        // Base fields are read before subclass data, matching the write order.
        super.m_142466_(tag);
        this.readFullData(tag); // Use the specific readData method
    }

    /**
     * Saves the full, persistent data of the block entity to the given NBT tag (Usually to save your Inventory and non-synced data like Tanks)
     *
     * @param tag The tag to write data to.
     */
    protected void writeFullData(CompoundTag tag) {
        // Child class Implementation here
    }

    /**
     * Reads the full, persistent data of the block entity from the given NBT tag.
     *
     * @param tag The tag to read data from.
     */
    protected void readFullData(CompoundTag tag) {
        // Child class Implementation here
    }

    /**
     * Writes update data (usually only synced data like fluids for showing on client)
     *
     * @param tag The tag to write data to.
     */
    protected void writeReducedData(CompoundTag tag) {
        // Child class Implementation here
    }

    /**
     * Load the client-specific data from the tag.
     */
    protected void loadReducedData(CompoundTag tag) {
        // Child class Implementation here
    }

    //SERVER PACKET
    @Override
    @Nullable
    public Packet m_58483_() {
        // Delegates to getUpdatePacket, so overriding that method changes this packet too.
        return getUpdatePacket();
    }
}
