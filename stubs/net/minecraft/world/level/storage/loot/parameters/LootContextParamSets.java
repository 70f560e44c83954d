// Stand-in for Minecraft (not the real game): the loot context parameter sets the mod uses.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
