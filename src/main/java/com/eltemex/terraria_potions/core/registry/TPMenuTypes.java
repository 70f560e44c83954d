package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.menu.JarMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "terraria_potions");

    /**
     * The client builds its copy of the menu from the id and inventory alone; no extra data is
     * sent.
     */
    public static final RegistryObject<MenuType<JarMenu>> JAR_MENU =
            MENUS.register("jar", () -> IForgeMenuType.create((id, inventory, data) -> new JarMenu(id, inventory)));

    public static void register(IEventBus bus) {
        MENUS.register(bus);
    }
}
