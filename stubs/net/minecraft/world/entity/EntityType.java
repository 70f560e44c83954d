// Stand-in for Minecraft (not the real game): an entity type; its tags come from data.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<?> f_20532_ = register("player");
    /** Vanilla types that the mod's entity tags name; the stand-in has no names of its own for them. */
    public static final EntityType<?> STRAY = register("stray"), POLAR_BEAR = register("polar_bear"), SNOWBALL = register("snowball"),
            ZOMBIE = register("zombie"), PIG = register("pig");

    private static EntityType<?> register(String name) {
        EntityType<?> type = new EntityType<>();
        ForgeRegistries.ENTITY_TYPES.register(ResourceLocation.parse(name), type);
        return type;
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) { return ForgeRegistries.ENTITY_TYPES.getTag(tag).contains(this); }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)); }
}
