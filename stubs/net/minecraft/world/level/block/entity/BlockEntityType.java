// Stand-in for Minecraft (not the real game): a block entity kind.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {
}
