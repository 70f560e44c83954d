/*
 * Tests the mod's effects on a server player. Eleven attribute effects must add each of their
 * modifiers while active and remove them all once a 2-tick effect runs out. GILLS and FEATHERFALL
 * must change air and gravity on each tick. Potion sickness must stop only items in BLOCKED_ITEMS.
 * Every mod block, item, effect, attribute and fixed key must have a translation, and TIPSY's
 * tooltip must come out as five styled lines.
 */
package com.eltemex.terraria_potions.common.effect;

import static com.eltemex.terraria_potions.common.item.PotionItemsTest.player;
import static com.eltemex.terraria_potions.core.registry.TPEffects.*;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

class EffectsTest {
    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    @Test
    void attributeModifiersLastAsLongAsTheEffect() {
        for (RegistryObject<MobEffect> e : List.of(IRONSKIN, SWIFTNESS, LIFEFORCE, TITAN, WRATH, RAGE, ENDURANCE, THORNS, REGENERATION, HONEY, TIPSY)) {
            ServerPlayer p = player();
            Map<Attribute, AttributeModifier> mods = e.get().m_19485_();
            // The effect is given a duration of 2, so the two m_8119_ calls below outlast it.
            p.m_7292_(new MobEffectInstance(e.get(), 2, 0));
            assertFalse(mods.isEmpty());
            mods.forEach((a, m) -> assertNotNull(p.m_21051_(a).m_22111_(m.m_22209_()), e.getId().toString()));
            // While the effects are active: IRONSKIN makes f_22284_ read 8, LIFEFORCE makes
            // m_21233_ read 24, and TITAN makes f_22282_ read 0.5.
            if (e == IRONSKIN) assertEquals(8, p.m_21133_(Attributes.f_22284_));
            if (e == LIFEFORCE) assertEquals(24, p.m_21233_(), 1e-6);
            if (e == TITAN) assertEquals(0.5, p.m_21133_(Attributes.f_22282_));
            p.m_8119_();
            p.m_8119_();
            assertFalse(p.m_21023_(e.get()));
            mods.forEach((a, m) -> assertNull(p.m_21051_(a).m_22111_(m.m_22209_())));
            // After expiry m_21233_ must read 20 again, so the LIFEFORCE raise to 24 is fully
            // undone.
            assertEquals(20, p.m_21233_());
        }
    }

    @Test
    void gillsAndFeatherfallActEachTick() {
        ServerPlayer p = player();
        p.m_6034_(0.5, 64, 0.5);
        p.m_9236_().m_46597_(new BlockPos(0, 65, 0), Blocks.f_49990_.m_49966_());
        p.m_20301_(10);
        p.m_7292_(new MobEffectInstance(GILLS.get(), 20, 0));
        p.m_8119_();
        // With air set to 10 and water placed at height 65, one tick under GILLS must bring the
        // value to 300.
        assertEquals(300, p.m_20146_());

        p.m_7292_(new MobEffectInstance(FEATHERFALL.get(), 3, 0));
        p.m_8119_();
        // Gravity starts at 0.08 × 0.1, then reads 0.08 × 0.67 after m_20260_(true). Once the
        // 3-tick effect ends it is back to 0.08. Note that 0.1 and 0.67 equal 1 − 0.9 and 1 −
        // 0.33, the featherfall fractions ModLoadTest expects.
        assertEquals(0.08 * 0.1, gravity(p), 1e-9);
        p.m_20260_(true);
        p.m_8119_();
        assertEquals(0.08 * 0.67, gravity(p), 1e-9);
        p.m_8119_();
        assertEquals(0.08, gravity(p), 1e-9);
    }

    @Test
    void potionSicknessStopsBlockedItemsOnly() {
        ServerPlayer p = player();
        p.m_7292_(new MobEffectInstance(POTION_SICKNESS.get(), 100, 0));
        p.m_21008_(MAIN_HAND, new ItemStack(TPItems.IRONSKIN_POTION.get()));
        p.m_6672_(MAIN_HAND);
        p.m_8119_();
        // The ironskin potion is not in BLOCKED_ITEMS, so its use goes on despite the sickness.
        assertEquals(TPItems.IRONSKIN_POTION.get(), p.m_21211_().m_41720_());
        p.m_21008_(MAIN_HAND, new ItemStack(TPItems.JAR_OF_WATER.get()));
        p.m_6672_(MAIN_HAND);
        p.m_8119_();
        // The jar of water is tagged BLOCKED_ITEMS by TPItemTagGenerator, so its use is stopped.
        assertTrue(p.m_21211_().m_41619_());
        // The cooldown the jar of water gets must equal the sickness's remaining duration.
        assertEquals(p.m_21124_(POTION_SICKNESS.get()).m_19557_(), p.m_36335_().remaining(TPItems.JAR_OF_WATER.get()));
    }

    @Test
    void langNamesEverythingAndTipsySplitsFiveLines() {
        List<String> keys = new ArrayList<>();
        // Each fixed key has one dot, so tooltip.on_apply becomes
        // tooltip.terraria_potions.on_apply.
        for (String k : "tooltip.on_apply tooltip.instant_heal tooltip.featherfall tooltip.strange_brew creative_tab.potions creative_tab.ingredients".split(" "))
            keys.add(k.replace(".", ".terraria_potions."));
        ForgeRegistries.ATTRIBUTES.getValues().forEach(a -> keys.add(a.m_22087_()));
        ForgeRegistries.MOB_EFFECTS.getValues().forEach(e -> keys.add(e.m_19481_()));
        ForgeRegistries.BLOCKS.getKeys().forEach(id -> keys.add(key("block", id)));
        // Block items are left out, because their blocks already add block. keys above.
        ForgeRegistries.ITEMS.getKeys().forEach(id -> { if (!(ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem)) keys.add(key("item", id)); });
        // Only keys in the mod's namespace are kept, so vanilla and Forge entries need no
        // translation here.
        keys.removeIf(k -> !k.contains(".terraria_potions."));
        // More than 50 keys must be collected, so an empty registry cannot pass the loop below
        // trivially.
        assertTrue(keys.size() > 50);
        for (String k : keys) assertTrue(MutableComponent.LANG.containsKey(k), k);

        List<Component> lines = new ArrayList<>();
        ((ICustomTooltipEffect) TIPSY.get()).addTooltipInfo(lines, 0);
        // At argument 0 TIPSY gives five lines. The first contains -4 and the second +10%, styled
        // red, red, then blue three times.
        assertEquals(5, lines.size());
        assertTrue(lines.get(0).getString().contains("-4") && lines.get(1).getString().contains("+10%"));
        assertEquals(List.of(RED, RED, BLUE, BLUE, BLUE), lines.stream().map(l -> ((MutableComponent) l).getStyle()).toList());
    }

    /**
     * Builds keys from an id's two parts; an id with terraria_potions and jar gives
     * block.terraria_potions.jar.
     */
    static String key(String kind, ResourceLocation id) { return kind + "." + id.m_135827_() + "." + id.m_135815_(); }

    /**
     * Reads ENTITY_GRAVITY, the value the featherfall checks compare.
     */
    static double gravity(ServerPlayer p) { return p.m_21133_(ForgeMod.ENTITY_GRAVITY.get()); }

}
