// Stand-in for Minecraft (not the real game): the kind of pack a resource lies in; the stand-in checks only the client's assets.
package net.minecraft.server.packs;

public enum PackType { CLIENT_RESOURCES }
