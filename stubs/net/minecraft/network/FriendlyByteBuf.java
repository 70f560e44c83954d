// Stand-in for Minecraft (not the real game): the bytes a packet carries, over a Netty buffer: ints, and item stacks by id and count.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    /** The game packs it in one to five bytes; the stand-in writes four. */
    public FriendlyByteBuf m_130130_(int value) { source.writeInt(value); return this; }
    public int m_130242_() { return source.readInt(); }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        byte[] id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8);
        m_130130_(id.length);
        source.writeBytes(id);
        source.writeByte(stack.m_41613_());
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        String id = source.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString();
        return new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id)), source.readByte());
    }
}
