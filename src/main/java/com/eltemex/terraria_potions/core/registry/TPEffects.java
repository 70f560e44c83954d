/*
 * Registers the mod's mob effects in a DeferredRegister under terraria_potions; register(eventBus)
 * attaches it to the mod event bus, after which each RegistryObject resolves to the single effect
 * instance its supplier built. Most entries use a no-argument constructor reference, and
 * REGENERATION and HONEY are the only two built by lambdas that pass a float. The string given to
 * register becomes the path of the effect's ID.
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.effect.EnduranceEffect;
import com.eltemex.terraria_potions.common.effect.FeatherfallEffect;
import com.eltemex.terraria_potions.common.effect.GillsEffect;
import com.eltemex.terraria_potions.common.effect.HoneyEffect;
import com.eltemex.terraria_potions.common.effect.HunterEffect;
import com.eltemex.terraria_potions.common.effect.IronSkinEffect;
import com.eltemex.terraria_potions.common.effect.LifeforceEffect;
import com.eltemex.terraria_potions.common.effect.NightOwlEffect;
import com.eltemex.terraria_potions.common.effect.PotionSicknessEffect;
import com.eltemex.terraria_potions.common.effect.RageEffect;
import com.eltemex.terraria_potions.common.effect.RegenerationEffect;
import com.eltemex.terraria_potions.common.effect.ShineEffect;
import com.eltemex.terraria_potions.common.effect.SpelunkerEffect;
import com.eltemex.terraria_potions.common.effect.SwiftnessEffect;
import com.eltemex.terraria_potions.common.effect.ThornsEffect;
import com.eltemex.terraria_potions.common.effect.TipsyEffect;
import com.eltemex.terraria_potions.common.effect.TitanEffect;
import com.eltemex.terraria_potions.common.effect.WarmthEffect;
import com.eltemex.terraria_potions.common.effect.WrathEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "terraria_potions");

    /**
     * Names become IDs such as terraria_potions:ironskin, so renaming a string changes the ID that
     * commands and saved effects refer to.
     */
    public static final RegistryObject<MobEffect> IRONSKIN = MOB_EFFECTS.register("ironskin", IronSkinEffect::new);
    /**
     * Regeneration passes 0.2F to RegenerationEffect. Because it is namespaced,
     * terraria_potions:regeneration sits beside the vanilla minecraft:regeneration effect without
     * clashing.
     */
    public static final RegistryObject<MobEffect> REGENERATION = MOB_EFFECTS.register("regeneration", () -> new RegenerationEffect(0.2F));
    public static final RegistryObject<MobEffect> GILLS = MOB_EFFECTS.register("gills", GillsEffect::new);
    public static final RegistryObject<MobEffect> SWIFTNESS = MOB_EFFECTS.register("swiftness", SwiftnessEffect::new);
    public static final RegistryObject<MobEffect> RAGE = MOB_EFFECTS.register("rage", RageEffect::new);
    public static final RegistryObject<MobEffect> WRATH = MOB_EFFECTS.register("wrath", WrathEffect::new);
    public static final RegistryObject<MobEffect> SPELUNKER = MOB_EFFECTS.register("spelunker", SpelunkerEffect::new);
    public static final RegistryObject<MobEffect> ENDURANCE = MOB_EFFECTS.register("endurance", EnduranceEffect::new);
    public static final RegistryObject<MobEffect> FEATHERFALL = MOB_EFFECTS.register("featherfall", FeatherfallEffect::new);
    public static final RegistryObject<MobEffect> THORNS = MOB_EFFECTS.register("thorns", ThornsEffect::new);
    public static final RegistryObject<MobEffect> HUNTER = MOB_EFFECTS.register("hunter", HunterEffect::new);
    public static final RegistryObject<MobEffect> TIPSY = MOB_EFFECTS.register("tipsy", TipsyEffect::new);
    /**
     * Honey passes 0.1F, half the value Regeneration passes, to its own effect class.
     */
    public static final RegistryObject<MobEffect> HONEY = MOB_EFFECTS.register("honey", () -> new HoneyEffect(0.1F));
    public static final RegistryObject<MobEffect> POTION_SICKNESS = MOB_EFFECTS.register("potion_sickness", PotionSicknessEffect::new);

    /**
     * LIFEFORCE, TITAN, WARMTH and NIGHT_OWL, like SHINE below, are registered the same way; their
     * order in this class does not affect their IDs.
     */
    public static final RegistryObject<MobEffect> LIFEFORCE = MOB_EFFECTS.register("lifeforce", LifeforceEffect::new);
    public static final RegistryObject<MobEffect> TITAN = MOB_EFFECTS.register("titan", TitanEffect::new);
    public static final RegistryObject<MobEffect> WARMTH = MOB_EFFECTS.register("warmth", WarmthEffect::new);
    public static final RegistryObject<MobEffect> NIGHT_OWL = MOB_EFFECTS.register("night_owl", NightOwlEffect::new);

    public static final RegistryObject<MobEffect> SHINE = MOB_EFFECTS.register("shine", ShineEffect::new);

    /**
     * get() on any field here fails until this has been called with the mod event bus and the
     * effect registry event has run.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
