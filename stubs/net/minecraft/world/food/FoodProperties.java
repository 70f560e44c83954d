// Stand-in for Minecraft (not the real game): food: nutrition and the effects eating gives.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Nutrition and saturation are dropped in this stub and only effects are kept, unlike Minecraft's
 * food properties, which store both.
 */
public class FoodProperties {
    public record Effect(Supplier<MobEffectInstance> effect, float probability) {}

    private final List<Effect> effects;

    private FoodProperties(List<Effect> effects) { this.effects = effects; }

    public List<Effect> m_38749_() { return effects; }

    public static class Builder {
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) { return this; }
        public Builder m_38758_(float saturation) { return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { effects.add(new Effect(effect, probability)); return this; }
        public Builder m_38765_() { return this; }
        public FoodProperties m_38767_() { return new FoodProperties(List.copyOf(effects)); }
    }
}
