/*
 * Tests the combat and regeneration handlers through mod attributes set on players. A thorns
 * player hits back and a plain player does not. Crits multiply server-side hits by CRIT_DAMAGE,
 * leave one 0.4 modifier on f_22282_, and leave client-side hits and both levels' particles
 * untouched. INCOMING_DAMAGE scales every hit. REGEN_RATE heals on the server every 20 ticks but
 * never on the client. set() writes an attribute's base value.
 */
package com.eltemex.terraria_potions.common.event;

import static com.eltemex.terraria_potions.core.registry.TPAttributes.*;
import static com.eltemex.terraria_potions.common.event.WorldHandlersTest.player;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.TPEffects;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.*;

class CombatHandlersTest {
    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    @Test
    void thornsReturnsTheHitTimesThornsDamage() {
        ServerPlayer player = player(TPEffects.THORNS.get(), 100), plain = player(null, 0);
        LivingEntity mob = new LivingEntity(EntityType.ZOMBIE, player.m_9236_());
        DamageSource hit = mob.m_269291_().m_269333_(mob);
        player.m_6469_(hit, 10);
        // The mob ends at 15 after hitting the thorns player for 10. Hitting the plain player
        // leaves it at 15, so only the thorns player hits back.
        assertEquals(15, mob.m_21223_(), 1e-6);
        plain.m_6469_(hit, 10);
        assertEquals(15, mob.m_21223_(), 1e-6);
    }

    @Test
    void critScalesServerHitsByCritDamageLeavesOneKnockbackModifierAndSkipsTheClient() {
        ServerPlayer player = player(null, 0);
        Level client = new ClientLevel(), server = new Level(false);
        LivingEntity a = new LivingEntity(EntityType.ZOMBIE, client), b = new LivingEntity(EntityType.ZOMBIE, server);
        DamageSource hit = player.m_269291_().m_269333_(player);
        b.m_6469_(hit, 3);
        // With no crit attributes set, a hit of 3 leaves b at 17.
        assertEquals(17, b.m_21223_());
        set(player, CRIT_CHANCE.get(), 1);
        set(player, CRIT_DAMAGE.get(), 2);
        assertFalse(a.m_6469_(hit, 4));
        b.m_6469_(hit, 4);
        assertEquals(20, a.m_21223_());
        // With chance 1 and damage 2, the client-side a refuses the hit and stays at 20. The
        // server-side b takes 4 × 2 = 8 and drops from 17 to 9.
        assertEquals(9, b.m_21223_());
        assertTrue(client.particles.isEmpty() && server.particles.isEmpty());
        var modifiers = player.m_21051_(Attributes.f_22282_).m_22122_();
        assertEquals(1, modifiers.size());
        // After the crit, exactly one modifier sits on f_22282_, with amount 0.4.
        assertEquals(0.4, modifiers.iterator().next().m_22218_());
        set(player, CRIT_CHANCE.get(), 0);
        b.m_6469_(hit, 1);
        // With chance back at 0, the next hit leaves no modifier on f_22282_.
        assertTrue(player.m_21051_(Attributes.f_22282_).m_22122_().isEmpty());
    }

    @Test
    void incomingDamageScalesEveryHit() {
        ServerPlayer player = player(null, 0);
        set(player, INCOMING_DAMAGE.get(), 0.5);
        player.m_6469_(player.m_269291_().m_268989_(), 4);
        // From 20, reaching 14 means the hit of 4 counted as 6, which is 4 × (1 + 0.5).
        assertEquals(14, player.m_21223_());
    }

    @Test
    void regenHealsEvery20TicksAtEndOnTheServerOnly() {
        ServerPlayer player = player(null, 0);
        Player client = new Player(new ClientLevel());
        for (Player p : new Player[] { player, client }) {
            set(p, REGEN_RATE.get(), 0.5);
            p.m_21153_(10);
        }
        for (int i = 1; i <= 21; i++) {
            player.m_8119_();
            client.m_8119_();
            // At tick 19 no healing has happened yet.
            if (i == 19) assertEquals(10, player.m_21223_());
        }
        // By tick 21 the server player has gained exactly one 0.5 heal, while the client player
        // stays at 10.
        assertEquals(10.5, player.m_21223_());
        assertEquals(10, client.m_21223_());
    }

    static void set(LivingEntity entity, Attribute attribute, double base) { entity.m_21051_(attribute).m_22100_(base); }
}
