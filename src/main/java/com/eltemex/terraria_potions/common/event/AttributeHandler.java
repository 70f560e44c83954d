/*
 * Adds the five custom attributes from TPAttributes to the entity type EntityType.f_20532_ while
 * the mod event bus is set up, so those entities carry the values that EffectHandler reads. Each
 * attribute goes through addAttribute, one call per attribute.
 */
package com.eltemex.terraria_potions.common.event;

import com.eltemex.terraria_potions.core.registry.TPAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "terraria_potions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributeHandler {
    private static final Logger log = LoggerFactory.getLogger(AttributeHandler.class);

    @SubscribeEvent
    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        // The five calls are independent, so a warning for one attribute does not stop the others
        // from being added.
        addAttribute(event, TPAttributes.CRIT_CHANCE.get());
        addAttribute(event, TPAttributes.CRIT_DAMAGE.get());
        addAttribute(event, TPAttributes.INCOMING_DAMAGE.get());
        addAttribute(event, TPAttributes.THORNS_DAMAGE.get());
        addAttribute(event, TPAttributes.REGEN_RATE.get());
        log.info("Custom attributes added to Player");
    }

    private static void addAttribute(EntityAttributeModificationEvent event, Attribute attribute) {
        // has is checked first, so an attribute already present only logs a warning and is not
        // added a second time.
        if (!event.has(EntityType.f_20532_, attribute)) {
            event.add(EntityType.f_20532_, attribute);
            log.info("Added {} to Player", attribute.m_22087_());
        } else {
            log.warn("Attribute {} already exists for Player", attribute.m_22087_());
        }
    }
}
