// Stand-in for Forge (not the real loader): what a mod's constructor is handed: its mod bus and config registration.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final IEventBus modBus = new EventBus();
    public final String modid;
    public final List<ModConfig> configs = new ArrayList<>();

    public FMLJavaModLoadingContext(String modid) { this.modid = modid; }

    public IEventBus getModEventBus() { return modBus; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modid)); }
}
