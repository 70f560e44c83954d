package com.eltemex.terraria_potions.common.network;

/**
 * The mod's network messages. It has none yet, so nothing is registered.
 */
public class TPMessageHandler {
    public void registerPackets() {
    }
}
