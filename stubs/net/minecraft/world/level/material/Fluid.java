// Stand-in for Minecraft (not the real game): a fluid kind.
package net.minecraft.world.level.material;

public class Fluid {
    public static final Fluid EMPTY = new Fluid(), WATER = new Fluid();
}
