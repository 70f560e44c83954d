// Stand-in for Minecraft (not the real game): the extra data a menu may be opened with; the mod sends none.
package net.minecraft.network;

public class FriendlyByteBuf {}
