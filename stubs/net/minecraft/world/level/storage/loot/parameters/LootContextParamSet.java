// Stand-in for Minecraft (not the real game): a set of loot context parameters, known by its name, which a table's "type" gives.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {}
