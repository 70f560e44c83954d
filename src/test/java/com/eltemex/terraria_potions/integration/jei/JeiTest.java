/*
 * Checks the mod's JEI integration against a runtime that only records calls. One test runs the
 * whole plugin and compares the registered category, recipes, catalyst and click area. The other
 * lays out every loaded jar recipe in JarCategory and checks three things: each slot sits on the
 * matching JarMenu slot with the right role and contents, and the drawn background matches what
 * AlchemyJarTest expects for the jar screen.
 */
package com.eltemex.terraria_potions.integration.jei;

import static com.eltemex.terraria_potions.integration.jei.category.JarCategory.JAR_TYPE;
import static mezz.jei.api.recipe.RecipeIngredientRole.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.client.screen.JarScreen;
import com.eltemex.terraria_potions.common.menu.*;
import com.eltemex.terraria_potions.common.recipe.JarRecipe;
import com.eltemex.terraria_potions.integration.jei.category.JarCategory;
import java.util.*;
import mezz.jei.api.StandInJeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;

class JeiTest {
    @BeforeAll
    static void load() throws Exception { StandInLoader.load(); }

    @Test
    void pluginRegistersCategoryRecipesCatalystAndClickArea() {
        // The plugin runs with a client level set on the Minecraft object. The expected recipe
        // list below is also read from a client level's recipe manager.
        new Minecraft().f_91073_ = new ClientLevel();
        var jei = StandInJeiRuntime.run(new JeiCompatibility());
        assertSame(JAR_TYPE, jei.categories.get(0).getRecipeType());
        assertEquals(Map.of(JAR_TYPE, new ClientLevel().m_7465_().m_44013_(JarRecipe.Type.INSTANCE)), jei.recipes);
        assertEquals("{" + JAR_TYPE + "=[1 terraria_potions:jar]}", jei.catalysts.toString());
        // The click area is the 8 by 13 rectangle at 84,45 on JarScreen, and it opens only the jar
        // recipe type.
        assertEquals(List.of(new StandInJeiRuntime.ClickArea(JarScreen.class, 84, 45, 8, 13, List.of(JAR_TYPE))), jei.clickAreas);
    }

    @Test
    void categoryLaysOutGridPotionAndOutputOverTheJarSlots() throws Exception {
        var jei = new StandInJeiRuntime();
        var category = new JarCategory(jei);
        var menu = new JarMenu(0, new Player(new ClientLevel()).m_150109_());
        for (JarRecipe recipe : RecipeManager.LOADED.m_44013_(JarRecipe.Type.INSTANCE)) {
            var g = new GuiGraphics();
            var slots = jei.layout(category, recipe, g);
            int n = recipe.m_7527_().size();
            for (int i = 0; i < n + 2; i++) {
                // Layout slot i maps to menu slot i for the n grid inputs, then skips one menu
                // slot. With n = 3, layout slots 0, 1 and 2 map to menu slots 0, 1 and 2, the
                // potion (i = 3) maps to menu slot 4, and the output (i = 4) maps to slot 5.
                var m = menu.m_38853_(i < n ? i : i + 4 - n);
                var s = slots.get(i);
                // The grid and the potion slot (i <= n) are inputs, and only the final slot is the
                // output.
                assertEquals(List.of(m.f_40220_, m.f_40221_, i <= n ? INPUT : OUTPUT), List.of(s.x(), s.y(), s.role()));
                // Input slots are compared by the Ingredient added to them, and the output slot by
                // the ItemStack from m_8043_(null).
                assertEquals(i < n ? recipe.m_7527_().get(i) : i == n ? recipe.getInputPotion() : recipe.m_8043_(null),
                        i <= n ? s.ingredients().get(0) : s.stacks().get(0));
            }
            // g holds the blits recorded when layout called the category's draw at offset 0,0.
            AlchemyJarTest.assertJarDrawn(g.blits(), menu, 0, 0);
        }
    }
}
