// Stand-in for Minecraft (not the real game): a named, typed parameter of a loot context.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {}
