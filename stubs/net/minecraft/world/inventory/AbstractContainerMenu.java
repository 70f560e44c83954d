// Stand-in for Minecraft (not the real game): a menu: its slots and the shift-click moves between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Closing a menu does nothing in this stub, while Minecraft's menus hand back the carried stack on
 * close.
 */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; f_38840_ = id; }

    public MenuType<?> m_6772_() { return type; }
    public Slot m_38853_(int index) { return f_38839_.get(index); }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    public void m_6199_(Container container) {}
    public void m_6877_(Player player) {}

    /** Merges the stack into like stacks in slots start..end-1, then into the first empty slot that takes it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.m_7993_();
                if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
                    int add = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
                    if (add <= 0) continue;
                    held.m_41769_(add);
                    stack.m_41774_(add);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
                    // Puts the whole rest into one empty slot with no cap from the slot's limit,
                    // which Minecraft applies.
                    slot.m_5852_(stack.m_41777_());
                    stack.m_41764_(0);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
