// Stand-in for Forge (not the real loader): builds models of one folder (block or item) and writes them to assets/ns/models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    public ResourceLocation mcLoc(String name) { return ResourceLocation.parse(name); }

    /** A bare name goes into this provider's folder: "x" is ns:block/x for block models. */
    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.m_135815_().contains("/") ? location : ResourceLocation.fromNamespaceAndPath(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    public T getBuilder(String path) {
        // Built models are not recorded with the file helper, whereas Forge marks each as
        // generated so later existence checks find it.
        return generatedModels.computeIfAbsent(extendWithFolder(path.contains(":") ? ResourceLocation.parse(path) : modLoc(path)), location -> factory.apply(location, existingFileHelper));
    }

    public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }

    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(extendWithFolder(parent))); }

    public T cubeAll(String name, ResourceLocation texture) { return withExistingParent(name, "block/cube_all").texture("all", texture); }

    public T cross(String name, ResourceLocation cross) { return withExistingParent(name, "block/cross").texture("cross", cross); }

    void generateAll() throws IOException {
        for (T model : generatedModels.values()) DataProvider.saveStable(model.toJson(), output.json("assets", "models", model.getLocation()));
    }

    @Override
    public void m_213708_() throws IOException {
        // Earlier models are kept; Forge clears them before registering.
        registerModels();
        generateAll();
    }
}
