// Stand-in for Forge (not the real loader): tells whether a resource, such as a texture a model names, exists; the stand-in looks on the class path.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    /** Whether assets/ns/prefix/path+suffix is on the class path; the client's resources are the one pack type the stand-in has. */
    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        return ExistingFileHelper.class.getClassLoader().getResource("assets/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix) != null;
    }
}
