// Stand-in for Forge (not the real loader): a generated model: parent, render type and textures; a texture must exist on the class path.
package net.minecraftforge.client.model.generators;

import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ModelFile parent;
    private String renderType;
    private final JsonObject textures = new JsonObject();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) { super(location); this.existingFileHelper = existingFileHelper; }

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    /**
     * The parent is taken unchecked; Forge's builder asserts that the parent model exists.
     */
    public T parent(ModelFile parent) { this.parent = parent; return self(); }

    public T texture(String key, ResourceLocation texture) {
        Preconditions.checkArgument(existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures"), "Texture %s does not exist in any known resource pack", texture);
        textures.addProperty(key, texture.toString());
        return self();
    }

    public T renderType(String renderType) { this.renderType = ResourceLocation.parse(renderType).toString(); return self(); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (renderType != null) json.addProperty("render_type", renderType);
        if (textures.size() > 0) json.add("textures", textures);
        return json;
    }
}
