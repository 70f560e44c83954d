// Stand-in for Minecraft (not the real game): packet directions.
package net.minecraft.network.protocol;

public enum PacketFlow { SERVERBOUND, CLIENTBOUND }
