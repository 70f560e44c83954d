// Stand-in for Minecraft (not the real game): the vanilla attributes the mod uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20, 1, 1024);
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0, 1024);
    public static final Attribute f_22281_ = register("generic.attack_damage", 2, 0, 2048);
    public static final Attribute f_22282_ = register("generic.attack_knockback", 0, 0, 5);
    public static final Attribute f_22283_ = register("generic.attack_speed", 4, 0, 1024);
    public static final Attribute f_22284_ = register("generic.armor", 0, 0, 30);

    private static Attribute register(String name, double base, double min, double max) {
        Attribute attribute = new RangedAttribute("attribute.name." + name, base, min, max);
        ForgeRegistries.ATTRIBUTES.register(ResourceLocation.parse(name), attribute);
        return attribute;
    }
}
