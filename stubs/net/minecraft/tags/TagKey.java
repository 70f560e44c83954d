// Stand-in for Minecraft (not the real game): a tag's key: its registry and id.
package net.minecraft.tags;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    public static <T> Codec<TagKey<T>> m_203877_(ResourceKey<? extends Registry<T>> registry) {
        return Codec.STRING.xmap(s -> m_203882_(registry, ResourceLocation.parse(s)), tag -> tag.f_203868_().toString());
    }
}
