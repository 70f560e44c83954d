/*
 * Declares the mod's custom entity attributes in a DeferredRegister bound to terraria_potions;
 * register(eventBus) must be called with the mod event bus so the suppliers run and the
 * RegistryObject fields get values. Three are plain RangedAttributes and two use
 * PercentageAttribute, and each one is passed through m_22084_(true).
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.attribute.PercentageAttribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "terraria_potions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TPAttributes {

    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, "terraria_potions");

    /**
     * RangedAttribute keeps values within its bounds, so a crit chance pushed to 1.5 by modifiers
     * is held at 1.
     */
    public static final RegistryObject<Attribute> CRIT_CHANCE = ATTRIBUTES.register("crit_chance", () ->
            new RangedAttribute("attribute.terraria_potions.crit_chance", 0.0, 0, 1).m_22084_(true));

    public static final RegistryObject<Attribute> CRIT_DAMAGE = ATTRIBUTES.register("crit_damage", () ->
            new PercentageAttribute("attribute.terraria_potions.crit_damage", 2.0, 1.0, 10).m_22084_(true));

    public static final RegistryObject<Attribute> INCOMING_DAMAGE = ATTRIBUTES.register("incoming_damage", () ->
            new PercentageAttribute("attribute.terraria_potions.incoming_damage", 0, -1, 1).m_22084_(true));

    public static final RegistryObject<Attribute> THORNS_DAMAGE = ATTRIBUTES.register("thorns_damage", () ->
            new RangedAttribute("attribute.terraria_potions.thorns_damage", 0.0, 0, 1).m_22084_(true));

    /**
     * Regen rate defaults to 0 and is bounded to 0 through 100, a much wider range than the other
     * two RangedAttributes.
     */
    public static final RegistryObject<Attribute> REGEN_RATE = ATTRIBUTES.register("regen_rate", () ->
            new RangedAttribute("attribute.terraria_potions.regen_rate", 0.0, 0, 100).m_22084_(true));

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }
}
