// Stand-in for Minecraft (not the real game): tooltip detail.
package net.minecraft.world.item;

public interface TooltipFlag {
}
