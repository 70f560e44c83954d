/*
 * Applies the mod's potion effects and custom attributes to combat and healing on the Forge bus.
 * Four listeners on LivingHurtEvent each read the event amount and may rewrite it. Thorns sends a
 * share of it back to the attacker, warmth cuts damage from mob and boss sources, critical strikes
 * multiply outgoing damage, and incoming damage scales by an attribute. Each one sees whatever
 * amount earlier listeners left, so the combined result depends on the order they run. A player
 * tick listener heals from the regen attribute. The crit knockback modifier on the player's
 * Attributes.f_22282_ is shared state: a crit adds it and the next hit without a crit removes it.
 */
package com.eltemex.terraria_potions.common.event;

import com.eltemex.terraria_potions.core.registry.TPAttributes;
import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.tags.TPEntityTags;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "terraria_potions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EffectHandler {
    private static final Logger log = LoggerFactory.getLogger(EffectHandler.class);

    private static final UUID CRIT_KNOCKBACK_UUID = UUID.fromString("a8d3e2b4-1c2a-4f5e-b1a9-4c7b5d6e8f9a");

    @SubscribeEvent
    public static void handleThornsDamage(LivingHurtEvent event) {
        // This only fires when the source's m_7639_ entity is living and the hurt player has the
        // THORNS effect.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker && event.getEntity() instanceof Player player && player.m_21023_(TPEffects.THORNS.get())) {
            double damageMultiplier = player.m_21133_(TPAttributes.THORNS_DAMAGE.get());
            if (damageMultiplier <= 0) return; // No damage multiplier is active
            // The reflected amount is the event amount times the attribute: 6 damage with
            // THORNS_DAMAGE 0.5 sends 3 back to the attacker.
            float damageToReturn = event.getAmount() * (float) damageMultiplier;
            attacker.m_6469_(player.m_269291_().m_269374_(player), damageToReturn);
        }
    }

    @SubscribeEvent
    public static void handleFrozenDamage(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!player.m_21023_(TPEffects.WARMTH.get())) return;
            Entity sourceEntity = event.getSource().m_7639_();
            float damage = event.getAmount();
            // isMob is checked before the boss tests, so a source matching both gets 0.7. A hit of
            // 10 from a mob becomes 7, a hit from a boss or boss projectile becomes 8, and any
            // other source returns with the amount unchanged.
            if (TPEntityTags.isMob(sourceEntity)) {
                damage *= 0.7F;
            } else if (TPEntityTags.isBoss(sourceEntity) || TPEntityTags.isBossProjectile(event.getSource().m_7640_())) {
                damage *= 0.8F;
            } else {
                return;
            }
            // The floor is 60% of the incoming amount. With 10 damage it is 6, so both reduced
            // values above (7 and 8) stay as they are.
            damage = Math.max(damage, event.getAmount() * 0.6F);

            event.setAmount(damage);
        }
    }

    @SubscribeEvent
    public static void handleCriticalStrike(LivingHurtEvent event) {
        // The crit applies to hits whose m_7640_ entity is a player, and it reads both attributes
        // from that player.
        if (event.getSource().m_7640_() instanceof Player player) {
            double critChance = player.m_21133_(TPAttributes.CRIT_CHANCE.get());
            double critDamage = player.m_21133_(TPAttributes.CRIT_DAMAGE.get());

            // The crit fires when the draw from player.m_217043_() is below critChance, so a
            // higher attribute value passes more often.
            if (player.m_217043_().m_188500_() < critChance) {
                applyCriticalDamage(event, critDamage);
                applyKnockbackModifier(player);
                spawnCritParticles(event.getEntity());
            } else {
                // A hit that is no crit takes the crit knockback away again.
                AttributeInstance knockback = player.m_21051_(Attributes.f_22282_);
                if (knockback != null) knockback.m_22120_(CRIT_KNOCKBACK_UUID);
            }
        }
    }

    @SubscribeEvent
    public static void handleIncomingDamage(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        AttributeInstance damageAttr = entity.m_21051_(TPAttributes.INCOMING_DAMAGE.get());

        if (damageAttr != null) {
            double modifier = damageAttr.m_22135_(); // Access attribute value
            // The attribute value is added to 1: 0 leaves damage unchanged, 0.2 turns 10 into 12
            // and -0.5 turns 10 into 5. Entities without the attribute return null and are
            // skipped.
            float newAmount = event.getAmount() * (float) (1.0 + modifier);
            event.setAmount(newAmount);
        }
    }

    @SubscribeEvent
    public static void handleRegenRate(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, and levels with f_46443_ set are skipped, so healing runs
        // once per tick pass.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        AttributeInstance regenAttr = player.m_21051_(TPAttributes.REGEN_RATE.get());
        if (regenAttr != null) {
            double regenRate = regenAttr.m_22135_();
            if (regenRate > 0 && player.m_21223_() < player.m_21233_()) {
                // The heal happens once every 20 counts of f_19797_, while m_21223_ is below
                // m_21233_. With regenRate 2 that is 2 per 20 counts, so the attribute sets the
                // amount of each heal and not how often it happens.
                if (player.f_19797_ % 20 == 0) {
                    player.m_5634_((float) regenRate);
                }
            }
        }
    }

    private static void applyCriticalDamage(LivingHurtEvent event, double critDamage) {
        // critDamage is a plain multiplier on the current amount: 4 damage with critDamage 1.5
        // becomes 6, and a value below 1 lowers the hit.
        event.setAmount((float)(event.getAmount() * critDamage));
    }

    private static void applyKnockbackModifier(Player player) {
        AttributeInstance knockback = player.m_21051_(Attributes.f_22282_);
        if (knockback == null) return;

        // The modifier is removed before it is re-added, so repeated crits leave a single 0.4
        // modifier rather than several. The player's next hit that is no crit removes it.
        knockback.m_22120_(CRIT_KNOCKBACK_UUID);
        AttributeModifier modifier = new AttributeModifier(
                CRIT_KNOCKBACK_UUID,
                "Crit Knockback",
                0.4D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        knockback.m_22118_(modifier);
    }

    // The hurt event runs on the server only, so the server level sends the particles to clients
    private static void spawnCritParticles(LivingEntity entity) {
        if (entity.m_9236_() instanceof ServerLevel level) {
            // There are five separate calls, each with its own random x and z offset of half a
            // draw from f_46441_, spread around the entity at the height m_20186_ + m_20192_.
            for (int i = 0; i < 5; i++) {
                level.m_8767_(
                        ParticleTypes.f_123797_,
                        entity.m_20185_() + entity.m_9236_().f_46441_.m_188583_() * 0.5D,
                        entity.m_20186_() + entity.m_20192_(),
                        entity.m_20189_() + entity.m_9236_().f_46441_.m_188583_() * 0.5D,
                        1, 0, 0, 0, 0
                );
            }
        }
    }
}
