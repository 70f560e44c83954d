// Stand-in for Minecraft (not the real game): the loot context parameters the mod and the stand-in use.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>("this_entity");
    public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>("origin");
    public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>("block_state");
}
