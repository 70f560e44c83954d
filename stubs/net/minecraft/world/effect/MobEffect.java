// Stand-in for Minecraft (not the real game): an effect kind with its attribute modifiers.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /**
     * The colour argument is ignored here; the game stores it as the effect's colour.
     */
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }

    public MobEffectCategory m_19483_() { return category; }

    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    public Map<Attribute, AttributeModifier> m_19485_() { return modifiers; }

    /**
     * Does nothing here; the game's base class acts for vanilla effects such as regeneration and
     * poison.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        m_19485_().forEach((attribute, m) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance == null) return;
            instance.m_22120_(m.m_22209_());
            instance.m_22118_(new AttributeModifier(m.m_22209_(), m.m_22214_(), m.m_22218_() * (amplifier + 1), m.m_22217_()));
        });
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        m_19485_().forEach((attribute, m) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) instance.m_22120_(m.m_22209_());
        });
    }
}
