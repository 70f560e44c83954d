// Stand-in for Minecraft (not the real game): a packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
