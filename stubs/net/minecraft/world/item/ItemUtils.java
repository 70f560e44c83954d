// Stand-in for Minecraft (not the real game): fills one item of a stack into another.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    public static ItemStack m_41817_(ItemStack empty, Player player, ItemStack filled, boolean limitCreative) {
        empty.m_41774_(1);
        if (empty.m_41619_()) return filled;
        if (!player.m_36356_(filled)) player.m_36176_(filled, false);
        return empty;
    }
}
