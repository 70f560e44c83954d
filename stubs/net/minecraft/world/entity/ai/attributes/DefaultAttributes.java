// Stand-in for Minecraft (not the real game): each entity type's attributes and their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.ForgeMod;

public class DefaultAttributes {
    private static final Map<EntityType<?>, Map<Attribute, Double>> BY_TYPE = new HashMap<>();

    /** A type's attributes, made on first use: those of every living entity, and the player's own. */
    public static Map<Attribute, Double> m_22297_(EntityType<?> type) {
        return BY_TYPE.computeIfAbsent(type, t -> {
            Map<Attribute, Double> map = new LinkedHashMap<>();
            map.put(Attributes.f_22276_, 20.0);
            map.put(Attributes.f_22279_, t == EntityType.f_20532_ ? 0.1 : 0.7);
            map.put(Attributes.f_22284_, 0.0);
            map.put(ForgeMod.ENTITY_GRAVITY.get(), 0.08);
            if (t == EntityType.f_20532_) {
                map.put(Attributes.f_22281_, 1.0);
                map.put(Attributes.f_22283_, 4.0);
                map.put(Attributes.f_22282_, 0.0);
            }
            return map;
        });
    }
}
