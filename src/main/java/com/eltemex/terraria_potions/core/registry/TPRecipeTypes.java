/*
 * Registers the alchemy_brewing recipe type that groups JarRecipe instances, so recipe lookups can
 * filter on it.
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.recipe.JarRecipe;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPRecipeTypes {

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "terraria_potions");

    /**
     * An anonymous RecipeType is enough because the type only serves as an identity key; toString
     * returns the full id so logs and debugging show which type this is.
     */
    public static final RegistryObject<RecipeType<JarRecipe>> ALCHEMY_BREWING =
            RECIPE_TYPES.register("alchemy_brewing", () -> new RecipeType<JarRecipe>() {
                @Override
                public String toString() {
                    return "terraria_potions:alchemy_brewing";
                }
            });

    /**
     * Must be called on the mod event bus before registration fires.
     */
    public static void register(IEventBus bus) {
        RECIPE_TYPES.register(bus);
    }
}
