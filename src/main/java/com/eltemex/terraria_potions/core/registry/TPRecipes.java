/*
 * Registers the JarRecipe serializer, which turns recipe JSON into JarRecipe objects.
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.recipe.JarRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZER =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "terraria_potions");

    /**
     * This serializer shares the path alchemy_brewing with the recipe type in TPRecipeTypes; the
     * two live in separate registries, so the names do not clash.
     */
    public static final RegistryObject<RecipeSerializer<JarRecipe>> JAR_RECIPE =
            SERIALIZER.register("alchemy_brewing", () -> JarRecipe.Serializer.INSTANCE);

    /**
     * Must run on the mod event bus before registration fires.
     */
    public static void register(IEventBus bus) {
        SERIALIZER.register(bus);
    }
}
