// Stand-in for Forge (not the real loader): writes a mod's global loot modifiers and lists them in forge:global_loot_modifiers.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        if (modifiers.put(modifier, instance) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
    }

    /** Each modifier is {"type": its codec's id, ...its codec's fields}. */
    @Override
    @SuppressWarnings("unchecked")
    public void m_213708_() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> modifier : modifiers.entrySet()) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, modifier.getKey());
            Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) modifier.getValue().codec();
            ResourceLocation type = ForgeRegistries.byKey(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(codec);
            if (type == null) throw new IllegalStateException("Unregistered codec of loot modifier " + id);
            JsonObject json = codec.encodeStart(modifier.getValue()).getOrThrow(false, m -> {}).getAsJsonObject();
            json.addProperty("type", type.toString());
            DataProvider.saveStable(json, output.json("data", "loot_modifiers", id));
            entries.add(id.toString());
        }
        JsonObject list = new JsonObject();
        // Always false here; Forge's provider can be switched to replacing, which writes true.
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(list, output.json("data", "loot_modifiers", ResourceLocation.fromNamespaceAndPath("forge", "global_loot_modifiers")));
    }
}
