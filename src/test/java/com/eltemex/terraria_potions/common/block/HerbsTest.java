/*
 * Tests the herb blocks through a real server level and player. Placing each herb from its item
 * succeeds on three ground blocks and breaking it drops one of itself, while bare ground and glass
 * refuse it. The daybloom's DAYTIME state follows the level clock, and the daybloom is the only
 * herb that depends on random ticks. A flower pot takes a daybloom. The helpers place from the
 * main hand onto the top face of GROUND, read DAYTIME at AT, and break AT while recording drops.
 */
package com.eltemex.terraria_potions.common.block;

import static com.eltemex.terraria_potions.common.block.plant.DaybloomBlock.DAYTIME;
import static com.eltemex.terraria_potions.core.registry.TPBlocks.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;

class HerbsTest {
    /**
     * AT is where place() expects the herb to end up after clicking the top face of GROUND.
     */
    static final BlockPos GROUND = new BlockPos(0, 64, 0), AT = GROUND.m_7494_();
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh level and player,
     * and blocks and time do not carry over.
     */
    ServerLevel level = new MinecraftServer().m_129783_();
    ServerPlayer player = new ServerPlayer(level.m_7654_(), level);

    @BeforeAll
    static void load() throws Exception { StandInLoader.load(); }

    @Test
    void herbsPlaceOnDirtFamilyOrFarmlandAndDropThemselves() {
        // Before any ground block is set, placing fails.
        assertEquals(FAIL, place(MOONGLOW.get()), "no ground");
        for (var herb : List.of(DAYBLOOM, DEATHWEED, BLINKROOT, MOONGLOW, FIREBLOSSOM, WATERLEAF, SHIVERTHORN)) {
            for (Block ground : List.of(Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50093_)) {
                level.m_46597_(GROUND, ground.m_49966_());
                assertEquals(CONSUME, place(herb.get()));
                assertSame(herb.get(), level.m_8055_(AT).m_60734_());
                // Breaking must drop exactly one of the herb's own item, written as "[1 <id>]".
                assertEquals("[1 " + herb.getId() + "]", breakAt());
            }
            // After the three accepted grounds, each herb is refused on the block the message
            // calls glass.
            level.m_46597_(GROUND, Blocks.f_50058_.m_49966_());
            assertEquals(FAIL, place(herb.get()), "glass");
        }
    }

    @Test
    void daybloomFollowsDayAndNight() {
        level.m_46597_(GROUND, Blocks.f_50440_.m_49966_());
        level.m_8615_(14000);
        place(DAYBLOOM.get());
        level.m_8793_();
        // Placed while the clock reads 14000, the daybloom has DAYTIME false after one m_8793_
        // call.
        assertFalse(day(), "placed: chain");
        level.m_8615_(0);
        // Twenty m_8793_ calls after setting the clock to 0 must be enough for DAYTIME to turn
        // true.
        for (int i = 0; i < 20; i++) level.m_8793_();
        assertTrue(day(), "chain: 20 ticks");
        level.m_8615_(14000);
        for (int i = 0; i < 20; i++) level.m_8793_();
        // Back at 14000, twenty calls later, breaking the daybloom drops nothing at all.
        assertEquals("[]", breakAt(), "night");
    }

    @Test
    void onlyTheDaybloomAsksForRandomTicks() {
        // This level's m_186460_ does nothing, so any change to DAYTIME must come another way; the
        // assertion message names it the random tick.
        level = new ServerLevel(level.m_7654_()) { @Override public void m_186460_(BlockPos pos, Block block, int delay) {} };
        level.m_46597_(AT, DAYBLOOM.get().m_49966_());
        // Runs up to 40000 rounds and stops as soon as DAYTIME turns false.
        for (int i = 0; i < 40000 && day(); i++) {
            level.m_8615_(14000);
            level.m_8793_();
        }
        assertFalse(day(), "random tick");
        // The other six herbs must answer false to m_60823_ in their default state, the check this
        // test pairs with random ticks.
        for (var herb : List.of(DEATHWEED, BLINKROOT, MOONGLOW, FIREBLOSSOM, WATERLEAF, SHIVERTHORN)) assertFalse(herb.get().m_49966_().m_60823_());
    }

    @Test
    void emptyPotTakesDaybloom() {
        level.m_46597_(AT, Blocks.f_50276_.m_49966_());
        player.m_21008_(MAIN_HAND, new ItemStack(DAYBLOOM.get()));
        // Calls the pot block's handler directly, with a null hit result and a daybloom in the
        // main hand.
        Blocks.f_50276_.m_6227_(level.m_8055_(AT), level, AT, player, MAIN_HAND, null);
        assertSame(POTTED_DAYBLOOM.get(), level.m_8055_(AT).m_60734_());
        // A potted daybloom breaks into two drops: the pot and the daybloom.
        assertEquals("[1 minecraft:flower_pot, 1 terraria_potions:daybloom]", breakAt());
        level.m_46597_(AT, POTTED_DAYBLOOM.get().m_49966_().m_61124_(DAYTIME, false));
        // With DAYTIME false, the potted daybloom drops only the pot.
        assertEquals("[1 minecraft:flower_pot]", breakAt());
    }

    InteractionResult place(Block herb) {
        player.m_21008_(MAIN_HAND, new ItemStack(herb));
        return herb.m_5456_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, GROUND, false)));
    }

    boolean day() { return level.m_8055_(AT).m_61143_(DAYTIME); }

    String breakAt() {
        // Clears the recorded drops first, so the string reports only this break.
        level.drops.clear();
        level.m_46961_(AT, true);
        return level.drops.toString();
    }
}
