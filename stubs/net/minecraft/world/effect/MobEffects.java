// Stand-in for Minecraft (not the real game): the vanilla effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x99453A);

    static { ForgeRegistries.MOB_EFFECTS.register(ResourceLocation.parse("resistance"), f_19606_); }
}
