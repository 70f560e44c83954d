// Stand-in for Minecraft (not the real game): use animations.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, DRINK }
