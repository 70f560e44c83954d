// Stand-in for Minecraft (not the real game): a menu slot showing one slot of a container at x, y.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    /** Its index in the menu. */
    public int f_40219_;
    public final int f_40220_, f_40221_;

    public Slot(Container container, int slot, int x, int y) { f_40218_ = container; this.slot = slot; f_40220_ = x; f_40221_ = y; }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); m_6654_(); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    /** Takes up to amount items out of the slot. */
    public ItemStack m_6201_(int amount) {
        ItemStack held = m_7993_();
        ItemStack taken = held.m_255036_(Math.min(amount, held.m_41613_()));
        if (!taken.m_41619_()) { held.m_41774_(taken.m_41613_()); m_6654_(); }
        return taken;
    }
}
