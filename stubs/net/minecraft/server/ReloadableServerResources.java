// Stand-in for Minecraft (not the real game): reads the data on the class path at start, as a server reads its data packs.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReloadableServerResources {
    private static final Logger LOG = LoggerFactory.getLogger(ReloadableServerResources.class);

    /** Where a registry's tags are: tags/blocks, tags/items, tags/entity_types, tags/fluids, tags/game_events, else tags/ + its path. */
    public static String tagDir(ResourceKey<? extends Registry<?>> registry) {
        String path = registry.m_135782_().m_135815_();
        return "tags/" + (Set.of("block", "item", "entity_type", "fluid", "game_event").contains(path) ? path + "s" : path);
    }

    /**
     * Recipes (of the types whose serializer is registered; others, such as crafting, are skipped), the tags of every registry,
     * the global loot modifiers listed in forge:global_loot_modifiers, and loot tables. A file that fails is logged and left out.
     */
    public static void load() throws IOException {
        Map<String, List<JsonObject>> files = readAll();

        List<Recipe<?>> recipes = new ArrayList<>();
        under(files, "recipes").forEach((id, jsons) -> load("recipe", id, () -> {
            JsonObject json = last(jsons);
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(ResourceLocation.parse(json.get("type").getAsString()));
            // An unregistered type is skipped silently here, whereas the game logs an invalid or
            // unsupported recipe type; Forge's "conditions" key is not checked either.
            if (serializer != null) recipes.add(serializer.m_6729_(id, json));
        }));
        RecipeManager.LOADED.replace(recipes);
        net.minecraft.client.multiplayer.ClientLevel.RECIPES.replace(recipes.stream().map(ReloadableServerResources::sent).toList());

        var biomes = ForgeRegistries.byKey(Registries.f_256952_); // biomes are data, read before their tags
        under(files, "worldgen/biome").keySet().forEach(id -> { if (!biomes.containsKey(id)) biomes.register(id, new net.minecraft.world.level.biome.Biome()); });
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistries.all().values())) loadTags(files, registry);

        Set<ResourceLocation> listed = new LinkedHashSet<>();
        for (JsonObject list : files.getOrDefault("forge/loot_modifiers/global_loot_modifiers.json", List.of())) {
            if (list.has("replace") && list.get("replace").getAsBoolean()) listed.clear();
            list.getAsJsonArray("entries").forEach(e -> listed.add(ResourceLocation.parse(e.getAsString())));
        }
        LootDataManager.MODIFIERS.clear();
        for (ResourceLocation id : listed) load("loot modifier", id, () -> {
            JsonObject json = last(files.get(id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json"));
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.byKey(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                    .getValue(ResourceLocation.parse(json.get("type").getAsString()));
            if (codec == null) throw new IllegalStateException("Unknown type " + json.get("type"));
            LootDataManager.MODIFIERS.add(codec.parse(json).getOrThrow(false, m -> {}));
        });

        LootDataManager.TABLES.clear();
        under(files, "loot_tables").forEach((id, jsons) -> load("loot table", id, () -> LootDataManager.TABLES.put(id, new LootTable(last(jsons)))));
    }

    /** A recipe as the client gets it: the server writes it with its serializer, the client reads it back. */
    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T sent(T recipe) {
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buf);
    }

    /** Every tag file of this registry on the path, merged. */
    private static <T> void loadTags(Map<String, List<JsonObject>> files, ForgeRegistry<T> registry) {
        registry.tags.clear();
        under(files, tagDir(registry.getRegistryKey())).forEach((id, jsons) -> load("tag", id, () -> {
            Set<T> values = new LinkedHashSet<>();
            for (JsonObject json : jsons) {
                if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                for (JsonElement value : json.getAsJsonArray("values")) {
                    // Only plain id strings work here: a #tag reference or an {id, required}
                    // object, which the game accepts, makes the whole tag fail and be logged.
                    T entry = registry.getValue(ResourceLocation.parse(value.getAsString()));
                    if (entry == null) throw new IllegalStateException("Unknown entry " + value);
                    values.add(entry);
                }
            }
            registry.bindTag(id, values);
        }));
    }

    private interface Step { void run() throws Exception; }

    private static void load(String kind, ResourceLocation id, Step step) {
        try {
            step.run();
        } catch (Exception e) {
            LOG.error("Couldn't load {} {}: {}", kind, id, e.toString());
        }
    }

    private static JsonObject last(List<JsonObject> jsons) {
        if (jsons == null) throw new IllegalStateException("No such file");
        return jsons.get(jsons.size() - 1);
    }

    /** The files ns/folder/path.json by id ns:path. */
    private static Map<ResourceLocation, List<JsonObject>> under(Map<String, List<JsonObject>> files, String folder) {
        Map<ResourceLocation, List<JsonObject>> found = new TreeMap<>();
        files.forEach((file, jsons) -> {
            int slash = file.indexOf('/');
            if (slash > 0 && file.startsWith(folder + "/", slash + 1)) {
                found.put(ResourceLocation.fromNamespaceAndPath(file.substring(0, slash), file.substring(slash + folder.length() + 2, file.length() - 5)), jsons);
            }
        });
        return found;
    }

    /** Every data/**.json of every class path root (folder or jar), by its path below data/; one entry per root that has it. */
    private static Map<String, List<JsonObject>> readAll() throws IOException {
        Map<String, List<JsonObject>> files = new TreeMap<>();
        for (URL url : Collections.list(ReloadableServerResources.class.getClassLoader().getResources("data"))) {
            Path root;
            try {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
                }
                root = Path.of(uri);
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> paths = Files.walk(root)) {
                for (Path path : paths.filter(p -> p.toString().endsWith(".json")).toList()) {
                    try (Reader reader = Files.newBufferedReader(path)) {
                        files.computeIfAbsent(root.relativize(path).toString().replace('\\', '/'), f -> new ArrayList<>())
                                .add(JsonParser.parseReader(reader).getAsJsonObject());
                    } catch (RuntimeException e) {
                        LOG.error("Couldn't read {}: {}", path, e.toString());
                    }
                }
            }
        }
        return files;
    }
}
