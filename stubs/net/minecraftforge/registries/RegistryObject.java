// Stand-in for Forge (not the real loader): a handle to an entry that exists once its registry has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    /** An entry the host registers itself. */
    public static <T> RegistryObject<T> of(ResourceLocation id, T value, IForgeRegistry<? super T> registry) {
        registry.register(id, value);
        RegistryObject<T> object = new RegistryObject<>(id);
        object.value = value;
        return object;
    }

    public ResourceLocation getId() { return id; }
    public boolean isPresent() { return value != null; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
