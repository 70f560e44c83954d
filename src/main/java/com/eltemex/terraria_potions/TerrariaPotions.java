/*
 * Entry point of the mod. The constructor stores itself in INSTANCE, hooks every registry class
 * and commonSetup onto the mod event bus, registers itself on the Forge bus, registers
 * TPConfig.SPEC as the common config and creates the message handler. Static code reaches that
 * handler through INSTANCE via packetHandler(). Common setup registers the packets and queues a
 * flower pot link, while the nested client class links the jar menu to JarScreen on the client
 * only.
 */
package com.eltemex.terraria_potions;

import com.eltemex.terraria_potions.client.screen.JarScreen;
import com.eltemex.terraria_potions.common.network.TPMessageHandler;
import com.eltemex.terraria_potions.core.registry.TPAttributes;
import com.eltemex.terraria_potions.core.registry.TPBlockEntities;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPCreativeTabs;
import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.registry.TPItems;
import com.eltemex.terraria_potions.core.registry.TPLootModifiers;
import com.eltemex.terraria_potions.core.registry.TPMenuTypes;
import com.eltemex.terraria_potions.core.registry.TPRecipeTypes;
import com.eltemex.terraria_potions.core.registry.TPRecipes;
import com.eltemex.terraria_potions.core.registry.TPSounds;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(TerrariaPotions.MOD_ID)
public class TerrariaPotions
{
    private static final Logger log = LoggerFactory.getLogger(TerrariaPotions.class);
    public static final String MOD_ID = "terraria_potions";
    /**
     * Assigned as the constructor's first step; packetHandler() reads the handler through it.
     */
    public static TerrariaPotions INSTANCE;
    public final TPMessageHandler messages;

    public TerrariaPotions(FMLJavaModLoadingContext context)
    {
        INSTANCE = this;

        IEventBus eventBus = context.getModEventBus();
        eventBus.addListener(this::commonSetup);
        // Each registry class gets the mod bus here in the constructor, before the mod's
        // registration events fire.
        TPAttributes.register(eventBus);
        TPLootModifiers.register(eventBus);
        TPEffects.register(eventBus);
        TPItems.register(eventBus);
        TPBlocks.register(eventBus);
        TPBlockEntities.register(eventBus);
        TPSounds.register(eventBus);
        TPCreativeTabs.register(eventBus);
        TPMenuTypes.register(eventBus);
        TPRecipes.register(eventBus);
        TPRecipeTypes.register(eventBus);

        MinecraftForge.EVENT_BUS.register(this);
        // Ties the COMMON config to TPConfig.SPEC; its loading event is what fills TPConfig's
        // static fields.
        context.registerConfig(ModConfig.Type.COMMON, TPConfig.SPEC);
        // Created last; messages is final, so this is its only assignment, and commonSetup relies
        // on it when it calls registerPackets().
        messages = new TPMessageHandler();
    }

    /**
     * Builds a location in this mod's namespace, e.g. id("jar") gives terraria_potions:jar.
     */
    public static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath(MOD_ID, path); }

    public static TPMessageHandler packetHandler() {
        // Works only after the constructor has run, since INSTANCE is set only there.
        return INSTANCE.messages;
    }
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Packets are registered during common setup rather than in the constructor.
        messages.registerPackets();
        // The empty pot learns which full pot a daybloom makes. Mods set up in parallel and the pot
        // is shared, so this is queued to run after the dispatch.
        event.enqueueWork(() -> ((FlowerPotBlock) Blocks.f_50276_).addPlant(TPBlocks.DAYBLOOM.getId(), TPBlocks.POTTED_DAYBLOOM));
    }

    @SuppressWarnings("deprecation")
    public static boolean isFishingLoaded() {
        // True when a mod with the id in the string is present in the loaded mod list.
        return ModList.get().isLoaded("ringo_fishing");
    }

    /**
     * value = Dist.CLIENT limits this subscriber to the client, where screen classes are
     * available.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(final FMLClientSetupEvent event)
        {
            // Pairs the jar menu type with a factory that builds a JarScreen from the menu, player
            // inventory and title.
            MenuScreens.m_96206_(TPMenuTypes.JAR_MENU.get(), (menu, inventory, title) -> new JarScreen(menu, inventory, title));
        }
    }

}
