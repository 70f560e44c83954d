// Stand-in for Minecraft (not the real game): a living entity: health, attributes, effects, hands and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.util.RandomSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };
    private ItemStack useItem = ItemStack.f_41583_;
    private float health;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    /**
     * No LivingHealEvent fires here, unlike Forge's, whose handlers can change or cancel the heal.
     */
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public RandomSource m_217043_() { return random; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    /** Adds an effect, or lengthens or strengthens the one it has; a new one applies its attribute modifiers. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        // A higher amplifier does not refresh attribute modifiers here; the game's update
        // reapplies them.
        return old.m_19558_(instance);
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
        return removed != null;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21211_() { return useItem; }
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }
    public void m_5810_() { useItem = ItemStack.f_41583_; }

    /** Eating: the food's effects are applied on the server, and one item is taken, but not from a creative player. */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (!level.f_46443_ && food != null) {
            for (FoodProperties.Effect effect : food.m_38749_()) {
                if (random.m_188501_() < effect.probability()) m_7292_(new MobEffectInstance(effect.effect().get()));
            }
        }
        if (!(this instanceof Player player && player.m_7500_())) stack.m_41774_(1);
        return stack;
    }

    /** Hurt, on the server only: LivingHurtEvent may change the amount, which is then taken from health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.f_46443_) return false;
        // Only this event fires here; the game also fires LivingAttackEvent first and applies
        // armour, absorption and invulnerability time.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getAmount() <= 0) return false;
        m_21153_(health - event.getAmount());
        return true;
    }

    /** Fall damage: LivingFallEvent may change the distance and multiplier. */
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        MinecraftForge.EVENT_BUS.post(event);
        // Distance 5.5 at multiplier 1 gives ceil(2.5) = 3; the game also subtracts jump boost's
        // amplifier plus one.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        return damage > 0 && m_6469_(source, damage);
    }

    /** Knockback: LivingKnockBackEvent may change the strength and direction before motion is set. */
    public void m_147240_(double strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, (float) strength, ratioX, ratioZ);
        MinecraftForge.EVENT_BUS.post(event);
        double length = Math.sqrt(event.getRatioX() * event.getRatioX() + event.getRatioZ() * event.getRatioZ());
        if (event.getStrength() <= 0 || length == 0) return;
        // Earlier motion is dropped and lift fixed at 0.4 here; the game keeps half the old
        // motion, scales by knockback resistance and lifts only on ground.
        m_20334_(-event.getRatioX() / length * event.getStrength(), 0.4, -event.getRatioZ() / length * event.getStrength());
    }

    /** A tick: each effect applies its per-tick hook and counts down, and ends at zero. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.m_19552_(this)) m_21195_(instance.m_19544_());
        }
    }
}
