// Stand-in for Minecraft (not the real game): a registry entry with its key and tags.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public interface Holder<T> {
    T m_203334_();
    Optional<ResourceKey<T>> m_203543_();

    default boolean m_203656_(TagKey<T> tag) { return ForgeRegistries.byKey(tag.f_203867_()).getTag(tag).contains(m_203334_()); }

    /** The holder of a registered entry. */
    static <T> Holder<T> of(ResourceKey<Registry<T>> registry, T value) {
        var id = ForgeRegistries.byKey(registry).getKey(value);
        return new Holder<>() {
            public T m_203334_() { return value; }
            public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(id).map(i -> ResourceKey.m_135785_(registry, i)); }
        };
    }
}
