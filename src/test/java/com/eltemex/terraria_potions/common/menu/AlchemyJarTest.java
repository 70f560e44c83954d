/*
 * Tests the alchemy jar block, its JarMenu and its JarScreen. open places the jar block at POS,
 * stands the player on it and uses it, then returns the menu. put, fill and at address slots by
 * index: 0 to 3 are ingredients, 4 is the potion input, 5 is the output, and 6 onward belong to
 * the player. at renders stacks as their ItemStack strings with the mod namespace stripped.
 */
package com.eltemex.terraria_potions.common.menu;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.client.screen.JarScreen;
import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.common.recipe.JarRecipe;
import java.util.*;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

public class AlchemyJarTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final Component TITLE = Component.m_237115_("jar");
    /**
     * These are instance fields, so JUnit's per-method lifecycle gives each test its own server,
     * level and player.
     */
    ServerLevel level = new MinecraftServer().m_129783_();
    ServerPlayer player = new ServerPlayer(level.m_7654_(), level);

    @BeforeAll
    static void load() throws Exception { StandInLoader.load(); }

    @Test
    void usingTheJarOpensJarMenuShownInJarScreen() {
        Player client = new Player(new ClientLevel());
        // A player on a ClientLevel gets SUCCESS but f_36096_ stays null. The server player gets a
        // JarMenu, and a copy of it built through its m_6772_ on the client inventory must map to
        // a JarScreen.
        assertEquals(SUCCESS, use(client));
        assertNull(client.f_36096_);
        JarMenu menu = open();
        assertTrue(menu.m_6875_(player));
        var copy = menu.m_6772_().m_39985_(menu.f_38840_, client.m_150109_());
        assertInstanceOf(JarScreen.class, MenuScreens.create(copy, client.m_150109_(), TITLE));
    }

    @Test
    void brewsTheMatchingRecipeAndTakingUsesOneOfEach() {
        // One two-ingredient and one three-ingredient recipe, each with Jar of Water in slot 4.
        brews("gills_potion", "waterleaf", "coral");
        brews("featherfall_potion", "blinkroot", "minecraft:feather", "daybloom");
    }

    @Test
    void theClientBrewsWithTheRecipesAsTheNetworkCarriesThem() {
        // The client's recipes must match the server's in id, ingredients, input potion and
        // result, in the same order. None of them may equal a server recipe, and the server must
        // have more than one.
        List<JarRecipe> server = RecipeManager.LOADED.m_44013_(JarRecipe.Type.INSTANCE), client = new ClientLevel().m_7465_().m_44013_(JarRecipe.Type.INSTANCE);
        assertEquals(server.stream().map(AlchemyJarTest::carried).toList(), client.stream().map(AlchemyJarTest::carried).toList());
        assertTrue(server.size() > 1 && client.stream().noneMatch(server::contains));
        // A menu built on a client player's inventory with id 1 must still compute the output from
        // its inputs.
        JarMenu menu = new JarMenu(1, new Player(new ClientLevel()).m_150109_());
        fill(menu, 1, "waterleaf", "coral");
        assertEquals("1 gills_potion", at(menu, 5));
    }

    static String carried(JarRecipe recipe) {
        // Joins the id, each ingredient's m_43908_ array with the input potion last, and the
        // result of m_8043_(null).
        return recipe.m_6423_() + " " + Stream.concat(recipe.m_7527_().stream(), Stream.of(recipe.getInputPotion()))
                .map(i -> Arrays.toString(i.m_43908_())).toList() + " " + recipe.m_8043_(null);
    }

    @Test
    void inputsMatchingNoRecipeLeaveTheOutputEmpty() {
        // Three mismatches: an extra ingredient, a doubled one, and a swapped order. For the
        // "coral" case, m_6201_(1) is also called on slot 4, where fill put a single Jar of Water.
        for (String in : List.of("waterleaf coral daybloom", "waterleaf waterleaf", "coral waterleaf")) {
            JarMenu menu = open();
            fill(menu, 1, in.split(" "));
            if (in.startsWith("coral")) menu.m_38853_(4).m_6201_(1);
            assertEquals("0 minecraft:air", at(menu, 5), in);
        }
    }

    @Test
    void shiftClickMovesStacksBetweenJarAndInventory() {
        JarMenu menu = open();
        put(menu, 6, "coral", 5);
        put(menu, 7, "jar_of_water", 3);
        put(menu, 33, "waterleaf", 2);
        // Shift-clicking slots 6, 7 and 33 must put coral in slot 0, waterleaf in slot 1 and Jar
        // of Water in slot 4, which yields 1 gills_potion.
        for (int i : new int[] {6, 7, 33}) menu.m_7648_(player, i);
        assertEquals("5 coral 2 waterleaf 3 jar_of_water 1 gills_potion", at(menu, 0, 1, 4, 5));
        // Shift-clicking the output crafts once, using one coral and putting the potion in slot
        // 41. Shift-clicking slot 0 then sends the 4 coral left to slot 6.
        menu.m_7648_(player, 5);
        menu.m_7648_(player, 0);
        assertEquals("1 gills_potion 4 coral 0 minecraft:air", at(menu, 41, 6, 0));
        // With slots 0 to 3 holding full feather stacks, daybloom shift-clicked from slot 8 is
        // expected in slot 33 rather than in any jar slot.
        for (int i = 0; i < 4; i++) put(menu, i, "minecraft:feather", 64);
        put(menu, 8, "daybloom", 1);
        menu.m_7648_(player, 8);
        assertEquals("1 daybloom", at(menu, 33), "full jar: to the hotbar");
    }

    @Test
    void onlyTheServersCopyHandsTheInputsBackOnClose() {
        JarMenu menu = open();
        Player client = new Player(new ClientLevel());
        JarMenu copy = (JarMenu) menu.m_6772_().m_39985_(menu.f_38840_, client.m_150109_());
        put(copy, 0, "waterleaf", 2);
        // Closing the client copy must give nothing to the client's inventory or drops. Closing
        // the server menu moves its 2 waterleaf from slot 0 to slot 33.
        copy.m_6877_(client);
        assertTrue(client.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_) && client.m_9236_().drops.isEmpty());
        put(menu, 0, "waterleaf", 2);
        menu.m_6877_(player);
        assertEquals("0 minecraft:air 2 waterleaf", at(menu, 0, 33));
    }

    @Test
    void jarScreenDrawsCentredWithoutLabels() throws Exception {
        JarMenu menu = open();
        var screen = new JarScreen(menu, player.m_150109_(), TITLE);
        var g = new GuiGraphics();
        // 112 and 67 are what centring a 176 by 166 panel in a 400 by 300 screen gives: (400 -
        // 176) / 2 and (300 - 166) / 2.
        screen.init(400, 300);
        screen.m_88315_(g, 0, 0, 0);
        assertFalse(g.drawn.stream().anyMatch(GuiGraphics.Text.class::isInstance), "labels hidden");
        assertTrue(assertJarDrawn(g.blits(), menu, 112, 67).contains("standard_empty_screen0,0"));
    }

    // Frames around slots 0-5 and the arrow; each texture ships at its blit's size.
    public static Set<String> assertJarDrawn(List<GuiGraphics.Blit> blits, JarMenu menu, int x, int y) throws Exception {
        Set<String> drawn = new HashSet<>();
        for (var b : blits) {
            var t = b.texture();
            // Each blit's texture is read from the class path, and its real size must equal the
            // textureWidth and textureHeight the blit was given.
            var image = ImageIO.read(JarMenu.class.getResource("/assets/" + t.m_135827_() + "/" + t.m_135815_()));
            assertEquals(b.textureWidth() + "x" + b.textureHeight(), image.getWidth() + "x" + image.getHeight(), t.toString());
            // Keys join the file's base name with the offset from (x, y). For example, slot.png
            // blitted at (120,84) with x 112 and y 67 gives "slot8,17".
            drawn.add(t.m_135815_().replaceAll(".*/|\\.png", "") + (b.x() - x) + "," + (b.y() - y));
        }
        // Each of the first six slots needs a frame one pixel up and left of the slot position,
        // and slot 4 uses slot_potion.
        for (Slot s : menu.f_38839_.subList(0, 6)) assertTrue(drawn.contains((s.f_40219_ == 4 ? "slot_potion" : "slot") + (s.f_40220_ - 1) + "," + (s.f_40221_ - 1)));
        assertTrue(drawn.contains("mini_arrow84,45"), drawn.toString());
        return drawn;
    }

    /**
     * Puts 2 of each input, then takes the output twice. The taken stack goes to m_142406_ as a
     * real take would pass it.
     */
    void brews(String output, String... in) {
        JarMenu menu = open();
        fill(menu, 2, in);
        Slot out = menu.m_38853_(5);
        for (int left = 1; left >= 0; left--) {
            assertEquals("1 " + output, at(menu, 5));
            out.m_142406_(player, out.m_6201_(1));
            // in.length counts the ingredients, so with two of them slots 0, 1 and 4 hold left
            // while slots 2 and 3 hold 0.
            for (int i = 0; i < 5; i++) assertEquals(i < in.length || i == 4 ? left : 0, menu.m_38853_(i).m_7993_().m_41613_());
        }
        assertEquals("0 minecraft:air", at(menu, 5));
    }

    JarMenu open() {
        // Places the jar at POS, puts the player at (0,65,0) above it and expects CONSUME. The
        // opened menu is then read from f_36096_.
        level.m_46597_(POS, TPBlocks.JAR.get().m_49966_());
        player.m_6034_(0, 65, 0);
        assertEquals(CONSUME, use(player));
        return (JarMenu) player.f_36096_;
    }

    InteractionResult use(Player p) {
        // The hit result passed to m_6227_ is null.
        return TPBlocks.JAR.get().m_6227_(p.m_9236_().m_8055_(POS), p.m_9236_(), POS, p, MAIN_HAND, null);
    }

    static void fill(JarMenu menu, int n, String... in) {
        for (int i = 0; i < in.length; i++) put(menu, i, in[i], n);
        // Ingredients fill slots from 0 upward, and slot 4 gets n Jars of Water.
        put(menu, 4, "jar_of_water", n);
    }

    static void put(JarMenu menu, int slot, String id, int n) {
        // Ids without a colon are taken as terraria_potions ids.
        menu.m_38853_(slot).m_5852_(new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id.contains(":") ? id : "terraria_potions:" + id)), n));
    }

    static String at(JarMenu menu, int... slots) {
        // Strips "terraria_potions:" so expected strings read like "1 gills_potion", while vanilla
        // ids keep "minecraft:".
        return String.join(" ", Arrays.stream(slots).mapToObj(i -> menu.m_38853_(i).m_7993_().toString()).toList()).replace("terraria_potions:", "");
    }
}
