// Stand-in for Minecraft (not the real game): the level's damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Unlike the game's, these sources carry no damage type.
 */
public class DamageSources {
    public DamageSource m_269374_(Entity attacker) { return new DamageSource(attacker, attacker); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(mob, mob); }
    public DamageSource m_269104_(Entity projectile, Entity owner) { return new DamageSource(projectile, owner); }
    public DamageSource m_268989_() { return new DamageSource(null, null); }
}
