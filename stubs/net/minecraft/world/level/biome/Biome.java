// Stand-in for Minecraft (not the real game): a biome.
package net.minecraft.world.level.biome;

public class Biome {
}
