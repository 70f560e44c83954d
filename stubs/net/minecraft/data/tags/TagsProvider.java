// Stand-in for Minecraft (not the real game): writes the tags of one registry, {"values": [ids]}, where the game reads them.
package net.minecraft.data.tags;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper go unused here, and nothing checks the entries a tag names,
     * whereas the game throws at run when one is missing.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(builder(tag)); }

    TagBuilder builder(TagKey<T> tag) { return builders.computeIfAbsent(tag.f_203868_(), id -> new TagBuilder()); }

    /** What other providers read this one's tags from: its tags' builders. */
    public CompletableFuture<TagLookup<T>> m_274426_() { return CompletableFuture.completedFuture(tag -> Optional.ofNullable(builders.get(tag.f_203868_()))); }

    @Override
    public void m_213708_() throws IOException {
        m_6577_(lookupProvider.join());
        for (Map.Entry<ResourceLocation, TagBuilder> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue().values);
            DataProvider.saveStable(json, output.json("data", ReloadableServerResources.tagDir(registry), tag.getKey()));
        }
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {}

    public static class TagAppender<T> {
        final TagBuilder builder;

        TagAppender(TagBuilder builder) { this.builder = builder; }
    }
}
