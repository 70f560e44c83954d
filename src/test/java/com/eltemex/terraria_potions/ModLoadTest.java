/*
 * Checks that the mod loads as declared. Each RegistryObject field of the listed registry classes
 * must resolve to the very same instance in some Forge registry and belong to that class's own
 * DeferredRegister. The config must read featherfall fractions of 0.9 and 0.33. A new server
 * player must report, for each of five mod attributes, the same value the attribute object itself
 * gives.
 */
package com.eltemex.terraria_potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.eltemex.terraria_potions.core.registry.TPAttributes;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPCreativeTabs;
import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.registry.TPItems;
import com.eltemex.terraria_potions.core.registry.TPLootModifiers;
import com.eltemex.terraria_potions.core.registry.TPMenuTypes;
import com.eltemex.terraria_potions.core.registry.TPRecipeTypes;
import com.eltemex.terraria_potions.core.registry.TPRecipes;
import com.eltemex.terraria_potions.core.registry.TPSounds;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests in the class, so the registry objects and config the tests
        // read are in place.
        StandInLoader.load();
    }

    @Test
    void registriesHoldEveryDeclaredEntry() throws Exception {
        // Only these holder classes are checked; a registry class left off this list is not
        // covered.
        for (Class<?> owner : List.of(TPItems.class, TPBlocks.class, TPEffects.class, TPAttributes.class, TPSounds.class, TPCreativeTabs.class,
                TPMenuTypes.class, TPRecipeTypes.class, TPRecipes.class, TPLootModifiers.class)) {
            DeferredRegister<?> register = null;
            for (Field field : owner.getFields()) {
                // Keeps the last DeferredRegister field found; a class with none leaves register
                // null, and the contains check below then fails with a NullPointerException.
                if (field.get(null) instanceof DeferredRegister<?> r) register = r;
            }
            for (Field field : owner.getFields()) {
                // Fields that are not RegistryObjects, such as the register itself, are skipped.
                if (!(field.get(null) instanceof RegistryObject<?> object)) continue;
                // Matches by identity (==), so the entry stored under the object's id must be this
                // exact instance, not just an equal one.
                ForgeRegistry<?> registry = ForgeRegistries.all().values().stream()
                        .filter(r -> r.getValue(object.getId()) == object.get()).findFirst().orElse(null);
                assertNotNull(registry, object.getId() + " is in no registry");
                // The object must also come from this class's own register, not from another
                // class's.
                assertEquals(true, register.getEntries().contains(object));
            }
        }
    }

    @Test
    void configFractionsLoad() {
        // Compared with a 1e-9 tolerance, since fractions such as 0.9 and 0.33 are not exact in
        // binary.
        assertEquals(0.9, TPConfig.featherfallBase, 1e-9);
        assertEquals(0.33, TPConfig.featherfallShift, 1e-9);
    }

    @Test
    void playerCarriesTheModAttributes() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server, server.m_129783_());
        for (RegistryObject<Attribute> attribute : List.of(TPAttributes.CRIT_CHANCE, TPAttributes.CRIT_DAMAGE, TPAttributes.INCOMING_DAMAGE,
                TPAttributes.THORNS_DAMAGE, TPAttributes.REGEN_RATE)) {
            // The player's value for each attribute must equal the value the attribute object
            // itself gives.
            assertEquals(attribute.get().m_22082_(), player.m_21133_(attribute.get()));
        }
    }
}
