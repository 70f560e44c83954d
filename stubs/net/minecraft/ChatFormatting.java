// Stand-in for Minecraft (not the real game): chat colours.
package net.minecraft;

public enum ChatFormatting { RED, BLUE, DARK_PURPLE, GRAY }
