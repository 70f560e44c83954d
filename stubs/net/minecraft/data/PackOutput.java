// Stand-in for Minecraft (not the real game): the folder a data run writes its packs to.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    /** root/pack/ns/kind/path.json, pack being "assets" or "data". */
    public Path json(String pack, String kind, ResourceLocation id) {
        return root.resolve(pack).resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
    }
}
