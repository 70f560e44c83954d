// Stand-in for Minecraft (not the real game): a kind of menu, with the factory that makes it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> factory;

    public MenuType(MenuSupplier<T> factory) { this.factory = factory; }

    public T m_39985_(int id, Inventory inventory) { return factory.create(id, inventory); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }
}
