// Stand-in for Minecraft (not the real game): a network connection.
package net.minecraft.network;

import net.minecraft.network.protocol.PacketFlow;

public class Connection {
    public PacketFlow getDirection() { return PacketFlow.CLIENTBOUND; }
}
