// Stand-in for Minecraft (not the real game): an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(Map<Attribute, Double> defaults) { defaults.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }

    public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }
}
