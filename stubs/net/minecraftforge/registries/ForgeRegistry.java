// Stand-in for Forge (not the real loader): the one registry implementation, insertion-ordered.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    public final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

    public ForgeRegistry(ResourceKey<Registry<T>> key) { this.key = key; }

    @Override public ResourceKey<Registry<T>> getRegistryKey() { return key; }

    @Override
    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        ids.put(value, id);
    }

    /**
     * Unknown ids give null here; Forge returns the default entry for defaulted registries such as
     * items (air), and null only for others.
     */
    @Override public T getValue(ResourceLocation id) { return entries.get(id); }
    @Override public ResourceLocation getKey(T value) { return ids.get(value); }
    @Override public boolean containsKey(ResourceLocation id) { return entries.containsKey(id); }
    @Override public Collection<T> getValues() { return entries.values(); }
    @Override public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    @Override public Set<T> getTag(TagKey<T> tag) { return tags.getOrDefault(tag.f_203868_(), Set.of()); }

    public void bindTag(ResourceLocation tag, Collection<T> values) { tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(values); }

    @Override
    public Codec<T> getCodec() {
        return Codec.STRING.comapFlatMap(s -> {
            T value = entries.get(ResourceLocation.parse(s));
            return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown entry " + s + " in " + key);
        }, value -> getKey(value).toString());
    }
}
