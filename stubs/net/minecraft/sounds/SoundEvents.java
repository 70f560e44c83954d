// Stand-in for Minecraft (not the real game): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11911_ = register("entity.generic.drink");
    public static final SoundEvent f_11970_ = register("item.honey_bottle.drink");
    public static final SoundEvent f_11770_ = register("item.bottle.fill");
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_184214_ = register("item.bundle.drop_contents");

    private static SoundEvent register(String name) {
        SoundEvent sound = SoundEvent.m_262824_(ResourceLocation.parse(name));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
