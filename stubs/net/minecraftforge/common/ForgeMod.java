// Stand-in for Forge (not the real loader): Forge's own attributes.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_GRAVITY = RegistryObject.of(ResourceLocation.parse("forge:entity_gravity"),
            new RangedAttribute("forge.entity_gravity", 0.08, -8, 8), ForgeRegistries.ATTRIBUTES);
}
