/*
 * Exercises the empty jar item, the herb bag and the keg block against players from
 * PotionItemsTest.player, and reads the results through its count and fill helpers. fill packs the
 * inventory so that items which do not fit appear in the level's drops list. Uses go straight to
 * the item's m_7203_ and m_6225_ and to the block's m_6227_, with hit giving an upward-facing hit
 * on any position.
 */
package com.eltemex.terraria_potions.common.item;

import static com.eltemex.terraria_potions.common.item.PotionItemsTest.*;
import static com.eltemex.terraria_potions.core.registry.TPItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.*;
import com.eltemex.terraria_potions.core.tags.TPItemTags;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.*;

class JarAndBagTest {
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    @Test
    void jarFillsAtWaterAndHives() {
        ServerPlayer p = player();
        // m_146926_(90) at y 65, with a water block placed right below at y 64, sets up the jar's
        // m_7203_ use on water.
        p.m_6034_(0.5, 65, 0.5);
        p.m_146926_(90);
        p.m_9236_().m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
        p.m_21008_(MAIN, new ItemStack(JAR_ITEM.get(), 2));
        // Filling one of two jars leaves one in the hand and one Jar of Water in the inventory.
        // Using the last jar is expected to return the Jar of Water itself from m_19095_.
        JAR_ITEM.get().m_7203_(p.m_9236_(), p, MAIN);
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(1, count(p, JAR_OF_WATER.get()));
        assertEquals(JAR_OF_WATER.get(), JAR_ITEM.get().m_7203_(p.m_9236_(), p, MAIN).m_19095_().m_41720_());

        Level level = p.m_9236_();
        BlockPos pos = new BlockPos(3, 64, 3), glass = new BlockPos(6, 64, 6);
        // A hive at f_49564_ 5 gives one Bottled Honey and drops to 4. The next use on the same
        // hive, now at 4, passes.
        level.m_46597_(pos, new BeehiveBlock(BlockBehaviour.Properties.m_284310_()).m_49966_().m_61124_(BeehiveBlock.f_49564_, 5));
        level.m_46597_(glass, Blocks.f_50058_.m_49966_());
        p.m_21008_(MAIN, new ItemStack(JAR_ITEM.get(), 3));
        assertEquals(InteractionResult.CONSUME, useOn(p, pos));
        assertEquals(4, level.m_8055_(pos).m_61143_(BeehiveBlock.f_49564_));
        assertEquals(1, count(p, BOTTLED_HONEY.get()));
        assertEquals(InteractionResult.PASS, useOn(p, pos));
        // Without m_20260_ set, using the jar on the glass block passes. So of the 3 jars only the
        // one spent on honey is gone, leaving 2.
        assertEquals(InteractionResult.PASS, useOn(p, glass));
        assertEquals(2, p.m_21205_().m_41613_());

        // With m_20260_(true), the use on glass places the jar block at m_7494_ of that spot. The
        // same use with a null player must return FAIL.
        p.m_20260_(true);
        useOn(p, glass);
        assertEquals(TPBlocks.JAR.get(), level.m_8055_(glass.m_7494_()).m_60734_());
        assertEquals(InteractionResult.FAIL, JAR_ITEM.get().m_6225_(new UseOnContext(level, null, MAIN, p.m_21205_(), hit(glass))));
    }

    @Test
    void herbBagGivesDifferentHerbs() {
        // These are the seven herb block items a bag may give.
        List<Item> herbs = List.of("daybloom moonglow blinkroot waterleaf deathweed fireblossom shiverthorn".split(" ")).stream()
                .map(n -> getBlockItem(n).get()).toList();
        // Ten rounds with a filled inventory, so every herb lands in the level's drops list. Each
        // opened bag must give 2 to 5 stacks with no herb twice, each stack of 2 to 8, and the bag
        // count drops from 3 to 2.
        for (int i = 0; i < 10; i++) {
            ServerPlayer p = player();
            fill(p);
            p.m_21008_(MAIN, new ItemStack(HERB_BAG.get(), 3));
            HERB_BAG.get().m_7203_(p.m_9236_(), p, MAIN);
            assertEquals(2, p.m_21205_().m_41613_());
            var got = p.m_9236_().drops;
            assertTrue(got.size() >= 2 && got.size() <= 5);
            assertEquals(got.size(), got.stream().map(ItemStack::m_41720_).distinct().count());
            for (ItemStack s : got) assertTrue(herbs.contains(s.m_41720_()) && s.m_41613_() >= 2 && s.m_41613_() <= 8, s.toString());
        }
        ServerPlayer p = player();
        // In creative the bag count stays at 1, nothing drops, and a herb is expected in inventory
        // slot 0.
        p.creative = true;
        p.m_21008_(MAIN, new ItemStack(HERB_BAG.get(), 1));
        HERB_BAG.get().m_7203_(p.m_9236_(), p, MAIN);
        assertEquals(1, p.m_21205_().m_41613_());
        assertTrue(p.m_9236_().drops.isEmpty() && herbs.contains(p.m_150109_().m_8020_(0).m_41720_()));
    }

    @Test
    void newEntriesAreRegisteredListedAndUsable() {
        // The three new drinks must be in the potions tab and the keg's item in the ingredients
        // tab. Strange Brew must carry the BLOCKED_ITEMS tag.
        assertTrue(TPCreativeTabs.POTIONS.get().m_260957_().stream().map(ItemStack::m_41720_).toList().containsAll(List.of(ALE.get(), STRANGE_BREW.get(), TELEPORTATION_POTION.get())));
        Block keg = TPBlocks.KEG.get();
        assertTrue(TPCreativeTabs.INGREDIENTS.get().m_260957_().stream().anyMatch(s -> s.m_41720_() == keg.m_5456_()));
        assertTrue(new ItemStack(STRANGE_BREW.get()).m_204117_(TPItemTags.BLOCKED_ITEMS));
        // Each path is looked up as /assets/terraria_potions/<path>.json on the test class path,
        // so these model and blockstate files must ship as resources.
        for (String f : "models/item/ale models/item/strange_brew models/item/teleportation_potion models/item/keg models/block/keg blockstates/keg".split(" "))
            assertNotNull(getClass().getResource("/assets/terraria_potions/" + f + ".json"), f);

        ServerPlayer p = player();
        BlockPos pos = new BlockPos(1, 64, 1);
        var state = keg.m_49966_();
        p.m_9236_().m_46597_(pos, state);
        p.m_21008_(MAIN, new ItemStack(MUG.get(), 2));
        // Two keg uses with 2 mugs each succeed, empty the hand and give 2 Ale. With a full
        // inventory the Ale goes to drops instead. Holding Ale rather than a mug passes.
        for (int i = 0; i < 2; i++) assertEquals(InteractionResult.SUCCESS, keg.m_6227_(state, p.m_9236_(), pos, p, MAIN, hit(pos)));
        assertTrue(p.m_21205_().m_41619_());
        assertEquals(2, count(p, ALE.get()));
        fill(p);
        p.m_21008_(MAIN, new ItemStack(MUG.get(), 1));
        keg.m_6227_(state, p.m_9236_(), pos, p, MAIN, hit(pos));
        assertEquals(ALE.get(), p.m_9236_().drops.remove(0).m_41720_());
        p.m_21008_(MAIN, new ItemStack(ALE.get(), 2));
        assertEquals(InteractionResult.PASS, keg.m_6227_(state, p.m_9236_(), pos, p, MAIN, hit(pos)));
        // m_46961_ with true is expected to drop the keg's own item as the first drop.
        p.m_9236_().m_46961_(pos, true);
        assertEquals(keg.m_5456_(), p.m_9236_().drops.get(0).m_41720_());
    }

    /**
     * Every hit uses Vec3.f_82478_, Direction.UP and false, with only the position varying.
     */
    static BlockHitResult hit(BlockPos pos) { return new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false); }

    static InteractionResult useOn(ServerPlayer p, BlockPos pos) { return JAR_ITEM.get().m_6225_(new UseOnContext(p, MAIN, hit(pos))); }
}
