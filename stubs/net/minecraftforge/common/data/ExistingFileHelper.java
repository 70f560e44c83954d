// Stand-in for Forge (not the real loader): tells whether a resource, such as a texture a model names, exists; the stand-in looks on the class path.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    /** A kind of resource: ns:path lies at assets/ns/prefix/path+suffix (data/... for server data). */
    public static class ResourceType {
        private final PackType packType;
        private final String suffix, prefix;

        public ResourceType(PackType type, String suffix, String prefix) { this.packType = type; this.suffix = suffix; this.prefix = prefix; }
    }

    public boolean exists(ResourceLocation loc, ResourceType type) {
        String dir = type.packType == PackType.CLIENT_RESOURCES ? "assets" : "data";
        return ExistingFileHelper.class.getClassLoader().getResource(dir + "/" + loc.m_135827_() + "/" + type.prefix + "/" + loc.m_135815_() + type.suffix) != null;
    }
}
