package com.eltemex.terraria_potions.common.menu;

import com.eltemex.terraria_potions.common.recipe.JarRecipe;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The jar's brewing menu. Slots 0 to 3 are the ingredients (a 2x2 grid, row by row), 4 the input
 * potion, 5 the output, 6 to 32 the player's main inventory and 33 to 41 the hotbar. Each slot sits
 * one pixel inside the frame JarScreen draws for it.
 */
public class JarMenu extends AbstractContainerMenu {
    public static final int POTION_SLOT = 4;
    public static final int OUTPUT_SLOT = 5;
    public static final int INVENTORY_START = 6;
    public static final int HOTBAR_START = 33;
    public static final int INVENTORY_END = 42;

    private final Level level;
    /**
     * The jar the menu was opened at, or null for the client's copy, which checks nothing.
     */
    private final BlockPos pos;
    private final SimpleContainer inputs = new SimpleContainer(5) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            JarMenu.this.m_6199_(this);
        }
    };
    private final SimpleContainer result = new SimpleContainer(1);

    public JarMenu(int id, Inventory inventory) {
        this(id, inventory, null);
    }

    public JarMenu(int id, Inventory inventory, BlockPos pos) {
        super(TPMenuTypes.JAR_MENU.get(), id);
        this.level = inventory.f_35978_.m_9236_();
        this.pos = pos;

        for (int i = 0; i < POTION_SLOT; i++) {
            m_38897_(new Slot(inputs, i, 71 + (i % 2) * 18, 7 + (i / 2) * 18));
        }
        // Only items some recipe takes as its input potion fit the potion slot.
        m_38897_(new Slot(inputs, POTION_SLOT, 118, 16) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return level.m_7465_().m_44013_(JarRecipe.Type.INSTANCE).stream()
                        .anyMatch(recipe -> recipe.getInputPotion().test(stack));
            }
        });
        m_38897_(new Slot(result, 0, 80, 61) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            /**
             * Brewing uses up one of each filled input, which brings the next output up.
             */
            @Override
            public void m_142406_(Player player, ItemStack stack) {
                for (int i = 0; i <= POTION_SLOT; i++) {
                    m_38853_(i).m_6201_(1);
                }
                super.m_142406_(player, stack);
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                m_38897_(new Slot(inventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * Shows the output of the first recipe the inputs match, or nothing.
     */
    @Override
    public void m_6199_(Container container) {
        result.m_6836_(0, level.m_7465_().m_44015_(JarRecipe.Type.INSTANCE, inputs, level)
                .map(recipe -> recipe.m_5874_(inputs, null))
                .orElse(ItemStack.f_41583_));
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = m_38853_(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        if (index == OUTPUT_SLOT) {
            if (!m_38903_(stack, INVENTORY_START, INVENTORY_END, true)) {
                return ItemStack.f_41583_;
            }
        } else if (index < INVENTORY_START) {
            if (!m_38903_(stack, INVENTORY_START, INVENTORY_END, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, POTION_SLOT, OUTPUT_SLOT, false) && !m_38903_(stack, 0, POTION_SLOT, false)) {
            // The jar refused it, so it goes between the main inventory and the hotbar.
            int start = index < HOTBAR_START ? HOTBAR_START : INVENTORY_START;
            int end = index < HOTBAR_START ? INVENTORY_END : HOTBAR_START;
            if (!m_38903_(stack, start, end, false)) {
                return ItemStack.f_41583_;
            }
        }

        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        slot.m_142406_(player, moved);
        return moved;
    }

    @Override
    public boolean m_6875_(Player player) {
        return pos == null || level.m_8055_(pos).m_60734_() == TPBlocks.JAR.get()
                && player.m_20182_().m_82554_(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) <= 8;
    }

    /**
     * The jar keeps nothing, so its inputs go back to the player when the server's copy closes.
     */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        if (pos == null) {
            return;
        }
        for (int i = 0; i <= POTION_SLOT; i++) {
            ItemStack stack = inputs.m_8020_(i);
            inputs.m_6836_(i, ItemStack.f_41583_);
            if (!stack.m_41619_() && !player.m_36356_(stack)) {
                player.m_36176_(stack, false);
            }
        }
    }
}
