// Stand-in for Forge (not the real loader): adds attributes to entity types, on the mod bus.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    public void add(EntityType<?> type, Attribute attribute) { DefaultAttributes.m_22297_(type).put(attribute, attribute.m_22082_()); }
    public boolean has(EntityType<?> type, Attribute attribute) { return DefaultAttributes.m_22297_(type).containsKey(attribute); }
}
