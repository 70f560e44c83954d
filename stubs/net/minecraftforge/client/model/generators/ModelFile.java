// Stand-in for Forge (not the real loader): a model, known by its location such as ns:block/name.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    private final ResourceLocation location;

    public ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }
}
