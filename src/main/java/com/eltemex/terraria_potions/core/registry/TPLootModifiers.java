/*
 * Registers the codecs for this mod's three global loot modifier kinds, so loot modifier JSON can
 * name them as terraria_potions:add_item, random_count_item or biome_fishing and be decoded.
 */
package com.eltemex.terraria_potions.core.registry;

import com.mojang.serialization.Codec;
import com.eltemex.terraria_potions.core.loot.AddItemModifier;
import com.eltemex.terraria_potions.core.loot.AddRandomCountItemModifier;
import com.eltemex.terraria_potions.core.loot.BiomeFishingModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPLootModifiers {
    /**
     * Entries go into Forge's global loot modifier serializer registry, which is keyed by codec
     * rather than by a serializer object.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "terraria_potions");

    /**
     * Each modifier's CODEC is passed directly as the registration supplier.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> RANDOM_COUNT_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("random_count_item", AddRandomCountItemModifier.CODEC);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> BIOME_FISHING =
            LOOT_MODIFIER_SERIALIZERS.register("biome_fishing", BiomeFishingModifier.CODEC);

    /**
     * Attaches the register to the mod event bus; JSON naming these types fails to decode if this
     * step is skipped.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
