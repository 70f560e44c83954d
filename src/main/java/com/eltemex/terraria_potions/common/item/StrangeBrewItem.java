/*
 * Drinkable item that, when f_46443_ is false and the user is a Player, heals a random share of
 * m_21233_, applies a random-length POTION_SICKNESS, sometimes adds a short high-amplifier effect,
 * plays a sound and hands back a jar. The constructor's food properties, the DRINK animation and
 * the 20 from m_8105_ describe the use, and all effects happen in m_5922_ before the stack is
 * passed on to super.m_5922_.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.registry.TPItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class StrangeBrewItem extends Item {
    /**
     * Heal bounds as fractions of m_21233_; with a draw r the heal is maxHp * (0.175 + r * 0.125),
     * so r = 0.5 gives 23.75%.
     */
    private static final double MIN_HEAL_PCT = 0.175;
    private static final double MAX_HEAL_PCT = 0.30;
    /**
     * Sickness duration bounds; the +1 in m_5922_ makes the bound passed to m_188503_ 601, so 1400
     * itself can be reached if that bound is exclusive.
     */
    private static final int MIN_SICK_TICKS = 800;
    private static final int MAX_SICK_TICKS = 1400;

    public StrangeBrewItem(Item.Properties properties) {
        super(properties
                .m_41487_(16)
                .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // Any other case skips every effect and only super.m_5922_ runs.
        if (!world.f_46443_ && entity instanceof Player player) {
            RandomSource rnd = world.f_46441_;

            float maxHp = player.m_21233_();
            // Example: maxHp 20 and a draw of 0.4 give pct 0.225 and a heal of 4.5.
            double pct = MIN_HEAL_PCT + rnd.m_188500_() * (MAX_HEAL_PCT - MIN_HEAL_PCT);
            player.m_5634_((float) (maxHp * pct));

            int sickTicks = MIN_SICK_TICKS + rnd.m_188503_(MAX_SICK_TICKS - MIN_SICK_TICKS + 1);
            player.m_7292_(new MobEffectInstance(TPEffects.POTION_SICKNESS.get(), sickTicks, 0));

            // One draw picks a band from cumulative thresholds: below 0.11 gives 80, 0.11 to 0.31
            // gives 40, 0.31 to 0.61 gives 20, and 0.61 or above gives none; a roll of 0.25 yields
            // 40.
            double roll = rnd.m_188500_();
            int invulnTicks = 0;
            if (roll < 0.11)
                invulnTicks = 80;
            else if (roll < 0.31)
                invulnTicks = 40;
            else if (roll < 0.61) invulnTicks = 20;
            if (invulnTicks > 0) {
                // Amplifier 4 is level V, and the three false flags mark the instance as not
                // ambient, with particles and icon hidden.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, invulnTicks, 4, false, false, false));
            }

            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // The jar is only handed over when m_7500_ is false, and dropped when it doesn't fit.
            ItemStack jar = new ItemStack(TPItems.JAR_ITEM.get());
            if (!player.m_7500_() && !player.m_36356_(jar)) {
                player.m_36176_(jar, false);
            }
        }
        return super.m_5922_(stack, world, entity);
    }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }

    /**
     * The use time is fixed at 20 for every stack, shorter than the 32 the other drinkable items
     * here return.
     */
    public int m_8105_(ItemStack stack) { return 20; }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.terraria_potions.on_apply")
                .m_130940_(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.m_237115_("tooltip.terraria_potions.strange_brew")
                .m_130940_(ChatFormatting.BLUE));
    }
}
