/*
 * Registers two creative tabs, potions and ingredients, each built by a CreativeModeTab.builder()
 * chain that takes an ItemStack supplier, a translatable title key and a lambda handing items one
 * by one to pOutput.m_246326_, and ends in m_257652_. Every get() on TPItems or TPBlocks sits
 * inside a lambda. It therefore runs only when the builder calls it, not when this class loads and
 * those RegistryObjects may still be empty.
 */
package com.eltemex.terraria_potions.core.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TPCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "terraria_potions");

    public static final RegistryObject<CreativeModeTab> POTIONS = CREATIVE_MODE_TABS.register("potions", () -> CreativeModeTab.builder()
            .m_257737_(() -> TPItems.REGENERATION_POTION.get().m_7968_())
            .m_257941_(Component.m_237115_("creative_tab.terraria_potions.potions"))
            .m_257501_((pParam, pOutput) -> {
                // Items are passed in this call order, so moving a line changes the order in which
                // entries reach pOutput.
                pOutput.m_246326_(TPItems.JAR_OF_WATER.get());
                pOutput.m_246326_(TPItems.BOTTLED_HONEY.get());

                pOutput.m_246326_(TPItems.REGENERATION_POTION.get());
                pOutput.m_246326_(TPItems.SWIFTNESS_POTION.get());
                pOutput.m_246326_(TPItems.GILLS_POTION.get());
                pOutput.m_246326_(TPItems.IRONSKIN_POTION.get());
                pOutput.m_246326_(TPItems.FEATHERFALL_POTION.get());
                pOutput.m_246326_(TPItems.NIGHT_OWL_POTION.get());
                pOutput.m_246326_(TPItems.THORNS_POTION.get());
                pOutput.m_246326_(TPItems.RECALL_POTION.get());
                pOutput.m_246326_(TPItems.TELEPORTATION_POTION.get());
                pOutput.m_246326_(TPItems.STRANGE_BREW.get());
                pOutput.m_246326_(TPItems.ALE.get());
            })
            .m_257652_());

    public static final RegistryObject<CreativeModeTab> INGREDIENTS = CREATIVE_MODE_TABS.register("ingredients", () -> CreativeModeTab.builder()
            .m_257737_(() -> TPBlocks.DAYBLOOM.get().m_5456_().m_7968_())
            .m_257941_(Component.m_237115_("creative_tab.terraria_potions.ingredients"))
            .m_257501_((pParam, pOutput) -> {
                // JAR_ITEM comes from TPItems; the JAR block is registered without registerBlock,
                // so TPBlocks gives it no item to list.
                pOutput.m_246326_(TPItems.JAR_ITEM.get());
                pOutput.m_246326_(TPItems.HERB_BAG.get());
                pOutput.m_246326_(TPItems.CORAL.get());
                pOutput.m_246326_(TPItems.PINK_GEL.get());

                // Every block created through registerBlock is listed here. A new registerBlock
                // block shows in no tab until a line is added.
                pOutput.m_246326_(TPBlocks.DAYBLOOM.get().m_5456_());
                pOutput.m_246326_(TPBlocks.MOONGLOW.get().m_5456_());
                pOutput.m_246326_(TPBlocks.BLINKROOT.get().m_5456_());
                pOutput.m_246326_(TPBlocks.WATERLEAF.get().m_5456_());
                pOutput.m_246326_(TPBlocks.DEATHWEED.get().m_5456_());
                pOutput.m_246326_(TPBlocks.FIREBLOSSOM.get().m_5456_());
                pOutput.m_246326_(TPBlocks.SHIVERTHORN.get().m_5456_());
                pOutput.m_246326_(TPBlocks.KEG.get().m_5456_());
            })
            .m_257652_());

    /**
     * Must be called with the mod event bus for either tab to exist.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
