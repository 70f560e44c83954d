// Stand-in for Forge's mod loader (not the real one): loads the mod on the classpath the way Forge does, no more.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
    private static FMLJavaModLoadingContext context;
    private static boolean loaded;

    /** Start: loads the mod as the client and prints what it registered; with --data --output DIR, runs the data run. */
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        if (options.contains("--data")) {
            construct();
            net.minecraftforge.data.event.GatherDataEvent.run(context.getModEventBus(), Path.of(options.get(options.indexOf("--output") + 1)));
            return;
        }
        load();
        ForgeRegistries.all().forEach((key, registry) -> {
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(modid())).toList();
            if (!ids.isEmpty()) System.out.println(key.m_135782_() + " (" + ids.size() + "): " + ids);
        });
    }

    /** The mod bus of the loaded mod. */
    public static IEventBus modBus() { return context.getModEventBus(); }

    private static String modid() { return context.modid; }

    /** Loads the mod once: construction and registration, config, setup events, then the data on the resource path. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        construct();
        IEventBus modBus = context.getModEventBus();
        for (ModConfig config : context.configs) {
            // Only defaults are loaded here; Forge reads the config file from disk and fills in
            // defaults just for missing or invalid values.
            config.spec().loadDefaults();
            modBus.post(new ModConfigEvent.Loading(config));
        }
        modBus.post(new EntityAttributeModificationEvent());
        for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modBus.post(setup);
            setup.runQueuedWork();
        }
        loadLang();
        net.minecraft.server.ReloadableServerResources.load();
        loaded = true;
    }

    /** Finds the @Mod class, constructs it, subscribes its bus subscribers for the client, and fires registration. */
    private static void construct() throws Exception {
        if (context != null) return;
        List<Class<?>> classes = modClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modid = modClass.getAnnotation(Mod.class).value();
        ModList.get().loaded.addAll(List.of("minecraft", "forge", modid));
        context = new FMLJavaModLoadingContext(modid);
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Always loads as the client: a subscriber listing only DEDICATED_SERVER is skipped,
            // though Forge registers it on a dedicated server.
            if (s == null || !List.of(s.value()).contains(Dist.CLIENT) || !(s.modid().isEmpty() || s.modid().equals(modid))) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
        }
        ForgeRegistries.byKey(Registries.f_279569_);
        ForgeRegistries.byKey(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        for (var key : List.copyOf(ForgeRegistries.all().keySet())) context.getModEventBus().post(new RegisterEvent(key));
    }

    /** Every class of the classpath's mod roots (those holding META-INF/mods.toml), loaded without initialising. */
    private static List<Class<?>> modClasses() throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = StandInLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<String> names = new ArrayList<>();
            if (url.getProtocol().equals("jar")) {
                try (JarFile jar = new JarFile(url.getPath().substring(5, url.getPath().indexOf('!')))) {
                    jar.stream().forEach(e -> names.add(e.getName()));
                }
            } else {
                Path root = Path.of(new File(url.getPath()).getParentFile().getParent());
                try (Stream<Path> files = Files.walk(root)) {
                    files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
                }
            }
            for (String name : names) {
                if (!name.endsWith(".class") || name.contains("-")) continue;
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
            }
        }
        return classes;
    }

    /** The language files on the resource path, as the client reads them. */
    private static void loadLang() throws IOException {
        // Only en_us is read; the game client also loads the chosen language over it.
        for (String ns : ModList.get().loaded) {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject lang = JsonParser.parseReader(reader).getAsJsonObject();
                    lang.entrySet().forEach(e -> MutableComponent.LANG.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
    }
}
