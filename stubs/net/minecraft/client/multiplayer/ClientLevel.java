// Stand-in for Minecraft (not the real game): the client's copy of the overworld, with the recipes the server sent.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** The server's recipes as they reach the client: each written and read back by its serializer. */
    public static final RecipeManager RECIPES = new RecipeManager();

    public ClientLevel() { super(true); }

    @Override public RecipeManager m_7465_() { return RECIPES; }
}
