// Stand-in for Minecraft (not the real game): the client: local player, level, renderers and the client tick.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance = new Minecraft();
    public Player f_91074_;
    public ClientLevel f_91073_;
    public final GameRenderer f_91063_ = new GameRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    /** A new client replaces the current one. */
    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public boolean m_91314_(Entity entity) { return entity.glowing; }

    /** One client tick: START, the local player's tick, END. */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) f_91074_.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
