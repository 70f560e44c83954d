/*
 * Registers this mod's sound events, which currently hold only the sound played on recall potion
 * teleport.
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.TerrariaPotions;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "terraria_potions");

    public static final RegistryObject<SoundEvent> RECALL_POTION_TELEPORT = createSoundEvent("potion.recall_potion");

    /**
     * The same name serves as the registry path and, through TerrariaPotions.id, as the sound
     * event's location, so the two always match.
     */
    public static RegistryObject<SoundEvent> createSoundEvent(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(TerrariaPotions.id(name)));
    }

    /**
     * Must be called on the mod event bus before registration fires.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
