// Stand-in for Forge (not the real loader): a registry of named entries with their tags.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.Collection;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface IForgeRegistry<T> {
    ResourceKey<Registry<T>> getRegistryKey();
    void register(ResourceLocation id, T value);
    T getValue(ResourceLocation id);
    ResourceLocation getKey(T value);
    boolean containsKey(ResourceLocation id);
    Collection<T> getValues();
    Set<ResourceLocation> getKeys();
    /** Entries bound to a tag, as loaded from data. */
    Set<T> getTag(TagKey<T> tag);
    Codec<T> getCodec();
}
