/*
 * Builds a Forge config spec holding two featherfall percentages. When the config loads, it copies
 * them into static fields as fractions and then tells FeatherfallEffect to refresh. The spec is
 * built once in the static initializer and exported as SPEC for registration.
 */
package com.eltemex.terraria_potions;

import com.eltemex.terraria_potions.common.effect.FeatherfallEffect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = TerrariaPotions.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class TPConfig
{

    private static final Logger log = LoggerFactory.getLogger(TPConfig.class);
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.DoubleValue FEATHERFALL_BASE;
    public static final ForgeConfigSpec.DoubleValue FEATHERFALL_SHIFT;

    private static boolean validateItemName(final Object obj)
    {
        // True only for a String that names an entry in the item registry; any other object gives
        // false.
        return obj instanceof final String itemName && ForgeRegistries.ITEMS.containsKey(ResourceLocation.parse(itemName));
    }

    static final ForgeConfigSpec SPEC;

    public static double featherfallBase;
    public static double featherfallShift;
    public static double regenHealPerSecond;
    public static double thornsDamageMultiplier;
    public static double incomingDamage;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading configEvent)
    {
        // Divides by 100 so the stored value is a fraction: the default 90 becomes 0.9 and 33
        // becomes 0.33.
        featherfallBase = FEATHERFALL_BASE.get() / 100d;
        featherfallShift = FEATHERFALL_SHIFT.get() / 100d;

        // Runs after both fields are assigned, so it comes after the freshly loaded pair is in
        // place.
        FeatherfallEffect.updateModifiers();

    }

    /**
     * Static initializers run in textual order, so BUILDER already exists here; both values are
     * defined before build() so that SPEC contains them.
     */
    static
    {
        FEATHERFALL_BASE = BUILDER
                .comment("Base gravity reduction (%)")
                .defineInRange("effects.featherfall.base", 90.0, 0.0, 100.0);
        FEATHERFALL_SHIFT = BUILDER
                .comment("Shift gravity reduction (%)")
                .defineInRange("effects.featherfall.shift", 33.0, 0.0, 100.0);
        SPEC = BUILDER.build();
    }

}
