// Stand-in for Minecraft (not the real game): the two kinds of pack, the client's assets and the server's data.
package net.minecraft.server.packs;

public enum PackType { CLIENT_RESOURCES, SERVER_DATA }
