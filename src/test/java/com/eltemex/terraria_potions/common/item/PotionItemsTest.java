/*
 * Tests drinking the mod's potions and jar or mug drinks and their tooltips. It also holds helpers
 * that other item tests import statically. drink calls the item's m_5922_ on a fresh stack of n
 * and returns the stack left. count sums matching stacks in f_35974_. fill puts 64 of
 * Blocks.f_50058_ in slots 0 to 35 so that containers handed back overflow into the level's drops
 * list. Tooltip lines come from m_7373_ with null in place of level and flag.
 */
package com.eltemex.terraria_potions.common.item;

import static com.eltemex.terraria_potions.core.registry.TPItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.TerrariaPotions;
import com.eltemex.terraria_potions.core.registry.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

public class PotionItemsTest {
    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    @Test
    void buffPotionsGiveTheirEffectAndAJar() {
        ServerPlayer p = player();
        // Pairs of name and seconds: the potion id is name plus "_potion" and the effect id is the
        // name itself. For example, "gills 240" expects 4800 ticks at amplifier 0, and every
        // potion stacks to 16.
        String[] cases = "ironskin 480 regeneration 480 swiftness 480 gills 240 featherfall 600 thorns 480 night_owl 600".split(" ");
        for (int i = 0; i < cases.length; i += 2) {
            Item potion = ForgeRegistries.ITEMS.getValue(TerrariaPotions.id(cases[i] + "_potion"));
            // Drinking from a stack of 2 must leave 1.
            assertEquals(1, drink(p, potion, 2).m_41613_());
            var effect = p.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(TerrariaPotions.id(cases[i])));
            assertEquals(Integer.parseInt(cases[i + 1]) * 20, effect.m_19557_());
            assertEquals(0, effect.m_19564_());
            assertEquals(16, potion.m_41459_());
        }
        // Seven drinks on one player leave seven jars. With a full inventory the returned jar goes
        // to drops.
        assertEquals(7, count(p, JAR_ITEM.get()));
        fill(p);
        drink(p, GILLS_POTION.get(), 1);
        assertEquals(JAR_ITEM.get(), p.m_9236_().drops.get(0).m_41720_());
    }

    @Test
    void potionTooltipsShowDurationAndModifiers() {
        // Expected layout: the name with an mm:ss duration (480 seconds shows as 08:00), a blank
        // line, a header, then one line per modifier. Night Owl has only the first line.
        assertEquals(List.of("Ironskin (08:00)", "", "When applied:", "attribute.name.generic.armor: +8"), tip(IRONSKIN_POTION.get()));
        assertEquals("attribute.name.generic.movement_speed: +25%", tip(SWIFTNESS_POTION.get()).get(3));
        assertEquals("Thorns Damage: +50%", tip(THORNS_POTION.get()).get(3));
        assertEquals(List.of("Featherfall (10:00)", "", "When applied:", "Gravity reduced by 90%"), tip(FEATHERFALL_POTION.get()));
        assertEquals(List.of("Night Owl (10:00)"), tip(NIGHT_OWL_POTION.get()));
        // A TerrariaPotionItem built here with TPEffects.TIPSY and 75 shows 01:15, and its first
        // line is expected in ChatFormatting.RED.
        Item harmful = new TerrariaPotionItem(new Item.Properties(), TPEffects.TIPSY, 75);
        assertEquals(List.of("Tipsy (01:15)"), tip(harmful));
        assertEquals(ChatFormatting.RED, style(harmful, 0));
    }

    @Test
    void jarOfWaterAndBottledHoneyHealGiveSicknessAndAJar() {
        ServerPlayer p = player();
        // From 10, Jar of Water adds 1, which is 5% of 20. Both drinks give Potion Sickness for
        // 1200 ticks and hand back one jar.
        p.m_21153_(10);
        drink(p, JAR_OF_WATER.get(), 1);
        assertEquals(11, p.m_21223_(), 1e-4);
        assertEquals(1200, p.m_21124_(TPEffects.POTION_SICKNESS.get()).m_19557_());
        assertEquals(1, count(p, JAR_ITEM.get()));
        assertEquals(List.of("When applied:", "Heals 5% of max health"), tip(JAR_OF_WATER.get()));

        p = player();
        p.m_21153_(10);
        drink(p, BOTTLED_HONEY.get(), 1);
        // Bottled Honey adds 4 from 10, which is 20% of 20. Its 300-tick Honey effect matches
        // 00:15 in the tooltip.
        assertEquals(14, p.m_21223_(), 1e-4);
        assertEquals(300, p.m_21124_(TPEffects.HONEY.get()).m_19557_());
        assertEquals(1200, p.m_21124_(TPEffects.POTION_SICKNESS.get()).m_19557_());
        assertEquals(1, count(p, JAR_ITEM.get()));
        assertEquals(List.of("Honey (00:15)", "", "When applied:", "Regeneration Rate: +0.1", "Heals 20% of max health"), tip(BOTTLED_HONEY.get()));

        p = player();
        // A creative player gets no jar back from either drink.
        p.creative = true;
        drink(p, JAR_OF_WATER.get(), 1);
        drink(p, BOTTLED_HONEY.get(), 1);
        assertEquals(0, count(p, JAR_ITEM.get()));
    }

    @Test
    void recallPotionMovesToRespawnOrWorldSpawn() {
        ServerPlayer p = player();
        // From (100,70,100) with nothing set by m_9158_, the recall lands at (0,64,0), plays
        // RECALL_POTION_TELEPORT and leaves 40 remaining on m_36335_ for the item.
        p.m_6034_(100, 70, 100);
        assertEquals(1, drink(p, RECALL_POTION.get(), 2).m_41613_());
        assertEquals(new BlockPos(0, 64, 0), p.m_20183_());
        assertTrue(p.m_9236_().sounds.contains(TPSounds.RECALL_POTION_TELEPORT.get()));
        assertEquals(40, p.m_36335_().remaining(RECALL_POTION.get()));

        // With the point given to m_9158_ in Level.f_46429_, recall must move the player into that
        // level at (5,40,-5). In creative the stack of 1 is not used up.
        p.m_9158_(Level.f_46429_, new BlockPos(5, 40, -5), 0, false, false);
        p.creative = true;
        assertEquals(1, drink(p, RECALL_POTION.get(), 1).m_41613_());
        assertEquals(p.f_8924_.m_129880_(Level.f_46429_), p.m_9236_());
        assertEquals(new BlockPos(5, 40, -5), p.m_20183_());
    }

    @Test
    void aleStrangeBrewAndTeleportationWork() {
        ServerPlayer p = player();
        drink(p, ALE.get(), 1);
        // Ale gives 2400 ticks of Tipsy, shown as 02:00, and hands back a mug.
        assertEquals(2400, p.m_21124_(TPEffects.TIPSY.get()).m_19557_());
        assertEquals(1, count(p, MUG.get()));
        assertEquals(List.of("Tipsy (02:00)"), tip(ALE.get()));

        // Strange Brew has random parts, so 40 fresh players each drink one starting from 1. Each
        // must end between 4.5 and 7, have 800 to 1400 ticks of sickness and keep one jar.
        int withResistance = 0, n = 40;
        for (int i = 0; i < n; i++) {
            p = player();
            p.m_21153_(1);
            drink(p, STRANGE_BREW.get(), 1);
            assertTrue(p.m_21223_() >= 4.5 - 1e-4 && p.m_21223_() <= 7 + 1e-4);
            int sick = p.m_21124_(TPEffects.POTION_SICKNESS.get()).m_19557_();
            assertTrue(sick >= 800 && sick <= 1400);
            var resistance = p.m_21124_(MobEffects.f_19606_);
            // The pre-increment sits inside the condition, so it counts players with resistance
            // and is always positive afterwards. The check thus hinges on resistance being
            // present, whose duration must be 20, 40 or 80.
            if (resistance != null && ++withResistance > 0) assertTrue(List.of(20, 40, 80).contains(resistance.m_19557_()));
            assertEquals(1, count(p, JAR_ITEM.get()));
        }
        // Resistance must appear for some of the 40 players but not for all of them.
        assertTrue(withResistance > 0 && withResistance < n);
        fill(p);
        drink(p, STRANGE_BREW.get(), 1);
        assertEquals(JAR_ITEM.get(), p.m_9236_().drops.get(0).m_41720_());

        MinecraftServer server = new MinecraftServer();
        // This level reports Blocks.f_50087_ at every y below -64, so the teleport is expected to
        // land at y -64 in whichever column it picks.
        ServerLevel ground = new ServerLevel(server) {
            @Override public BlockState m_8055_(BlockPos pos) { return pos.m_123342_() < -64 ? Blocks.f_50087_.m_49966_() : super.m_8055_(pos); }
        };
        p = new ServerPlayer(server, ground);
        p.m_6034_(0.5, 70, 0.5);
        assertEquals(0, drink(p, TELEPORTATION_POTION.get(), 1).m_41613_());
        assertEquals(-64, p.m_20186_());
        // The new x and z stay within 10000.5 of the origin and x must differ from the start of
        // 0.5. Particles must appear, the single potion is used up and the cooldown is 100.
        assertTrue(Math.abs(p.m_20185_()) <= 10000.5 && Math.abs(p.m_20189_()) <= 10000.5 && p.m_20185_() != 0.5);
        assertTrue(ground.particles.size() > 0);
        assertEquals(100, p.m_36335_().remaining(TELEPORTATION_POTION.get()));
    }

    public static ServerPlayer player() { MinecraftServer s = new MinecraftServer(); return new ServerPlayer(s, s.m_129783_()); }

    static ItemStack drink(Player p, Item item, int n) { return item.m_5922_(new ItemStack(item, n), p.m_9236_(), p); }

    static int count(Player p, Item item) {
        return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    static void fill(Player p) {
        // Slots 0 to 35 each get a full stack of 64, leaving no room for anything handed back.
        for (int i = 0; i < 36; i++) p.m_150109_().m_6836_(i, new ItemStack(Blocks.f_50058_, 64));
    }

    static List<String> tip(Item item) { return tooltip(item).stream().map(Component::getString).toList(); }

    /**
     * The cast needs the chosen line to be a MutableComponent.
     */
    static ChatFormatting style(Item item, int line) { return ((MutableComponent) tooltip(item).get(line)).getStyle(); }

    private static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, lines, null);
        return lines;
    }
}
