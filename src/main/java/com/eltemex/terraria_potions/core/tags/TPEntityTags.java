/*
 * Defines entity type tags that mark bosses, regular mobs and boss projectiles, and provides
 * null-tolerant checks that test an entity against each one.
 */
package com.eltemex.terraria_potions.core.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class TPEntityTags {

    /**
     * The keys are only names; which entity types belong comes from tag data files.
     */
    private static TagKey<EntityType<?>> createTag(String name) {
        return TagKey.m_203882_(
                Registries.f_256939_,
                ResourceLocation.fromNamespaceAndPath("terraria_potions", name)
        );
    }

    public static final TagKey<EntityType<?>> FROZEN_BOSSES =
            createTag("frozen_bosses");

    public static final TagKey<EntityType<?>> FROZEN_MOBS =
            createTag("frozen_mobs");

    public static final TagKey<EntityType<?>> FROZEN_PROJECTILE =
            createTag("frozen_projectile");

    /**
     * Returns false for null without touching the entity; otherwise the result is whatever the
     * check against FROZEN_BOSSES gives.
     */
    public static boolean isBoss(Entity entity) {
        return entity != null && entity.m_6095_().m_204039_(FROZEN_BOSSES);
    }

    public static boolean isMob(Entity entity) {
        return entity != null && entity.m_6095_().m_204039_(FROZEN_MOBS);
    }

    public static boolean isBossProjectile(Entity entity) {
        return entity != null && entity.m_6095_().m_204039_(FROZEN_PROJECTILE);
    }

    /**
     * Short-circuits: a boss never needs the projectile check, and null yields false from both
     * calls.
     */
    public static boolean isBossOrBossProjectile(Entity entity) {
        return isBoss(entity) || isBossProjectile(entity);
    }

}
