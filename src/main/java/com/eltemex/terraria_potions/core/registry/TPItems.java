/*
 * Declares every item of the terraria_potions namespace through one deferred item register: plain
 * ingredients, containers, fixed-effect potions and potions with their own item classes. Each
 * field's supplier runs only when Forge fires item registration, after register has attached ITEMS
 * to the mod event bus. The timed-effect potions share registerPotionItem, which pairs an effect
 * supplier with a duration in seconds. A separate name-to-item map lets block registration code in
 * this package record block items for later lookup by block id.
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.item.AleItem;
import com.eltemex.terraria_potions.common.item.BottledHoneyItem;
import com.eltemex.terraria_potions.common.item.EmptyMugItem;
import com.eltemex.terraria_potions.common.item.HerbBagItem;
import com.eltemex.terraria_potions.common.item.InstantHealItem;
import com.eltemex.terraria_potions.common.item.JarItem;
import com.eltemex.terraria_potions.common.item.RecallPotionItem;
import com.eltemex.terraria_potions.common.item.StrangeBrewItem;
import com.eltemex.terraria_potions.common.item.TeleportationPotionItem;
import com.eltemex.terraria_potions.common.item.TerrariaPotionItem;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPItems {

    /**
     * All items below land under the terraria_potions namespace, so the register name "herb_bag"
     * becomes the id terraria_potions:herb_bag.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "terraria_potions");

    /**
     * Filled only through addBlockItem and read through getBlockItem; it is not part of ITEMS and
     * registers nothing itself.
     */
    private static final Map<String, RegistryObject<Item>> BLOCK_ITEMS = new HashMap<>();

    public static final RegistryObject<Item> HERB_BAG = ITEMS.register("herb_bag",
            () -> new HerbBagItem(new Item.Properties().m_41487_(16)));

    /**
     * The supplier calls TPBlocks.JAR.get() when it runs, which works because Forge registers
     * blocks before items; calling it earlier, during class loading, would fail because the block
     * would not exist yet.
     */
    public static final RegistryObject<Item> JAR_ITEM = ITEMS.register("jar",
            () -> new JarItem(
                    TPBlocks.JAR.get(),
                    new Item.Properties()
            ));

    public static final RegistryObject<Item> MUG = ITEMS.register("mug", EmptyMugItem::new);

    public static final RegistryObject<Item> CORAL = registerSimpleItem("coral");

    public static final RegistryObject<Item> PINK_GEL = registerSimpleItem("pink_gel");

    /**
     * The jar of water reuses the instant-heal item class with fixed arguments 5.0f and 1 rather
     * than having a class of its own.
     */
    public static final RegistryObject<Item> JAR_OF_WATER = ITEMS.register("jar_of_water",
            () -> new InstantHealItem(
                    new Item.Properties(),
                    5.0f,
                    1
            ));

    public static final RegistryObject<Item> BOTTLED_HONEY = ITEMS.register("bottled_honey",
            () -> new BottledHoneyItem(new Item.Properties()));

    /**
     * Durations are in seconds, so 480 gives eight minutes and the 600 used for featherfall and
     * night owl gives ten.
     */
    public static final RegistryObject<Item> IRONSKIN_POTION =
            registerPotionItem("ironskin_potion", TPEffects.IRONSKIN, 480);

    public static final RegistryObject<Item> REGENERATION_POTION =
            registerPotionItem("regeneration_potion", TPEffects.REGENERATION, 480);

    public static final RegistryObject<Item> SWIFTNESS_POTION =
            registerPotionItem("swiftness_potion", TPEffects.SWIFTNESS, 480);

    public static final RegistryObject<Item> GILLS_POTION =
            registerPotionItem("gills_potion", TPEffects.GILLS, 240);

    public static final RegistryObject<Item> FEATHERFALL_POTION =
            registerPotionItem("featherfall_potion", TPEffects.FEATHERFALL, 600);

    public static final RegistryObject<Item> THORNS_POTION =
            registerPotionItem("thorns_potion", TPEffects.THORNS, 480);

    public static final RegistryObject<Item> NIGHT_OWL_POTION =
            registerPotionItem("night_owl_potion", TPEffects.NIGHT_OWL, 600);

    public static final RegistryObject<Item> RECALL_POTION = ITEMS.register("recall_potion",
            () -> new RecallPotionItem(new Item.Properties()));

    public static final RegistryObject<Item> TELEPORTATION_POTION = ITEMS.register("teleportation_potion",
            () -> new TeleportationPotionItem(new Item.Properties()));

    public static final RegistryObject<Item> STRANGE_BREW = ITEMS.register("strange_brew",
            () -> new StrangeBrewItem(new Item.Properties()));

    public static final RegistryObject<Item> ALE = ITEMS.register("ale",
            () -> new AleItem(new Item.Properties()));

    /**
     * Package-private so that only registry code in this package can add entries; a second call
     * with the same name replaces the earlier item.
     */
    static void addBlockItem(String name, RegistryObject<Item> item) {
        BLOCK_ITEMS.put(name, item);
    }

    /**
     * The effect stays a supplier inside the item, so it is resolved when the potion needs it
     * rather than while items are being constructed.
     */
    public static RegistryObject<Item> registerPotionItem(String name, Supplier<MobEffect> effectSupplier, int durationInSeconds) {
        return ITEMS.register(name, () -> new TerrariaPotionItem(new Item.Properties(), effectSupplier, durationInSeconds));
    }

    public static RegistryObject<Item> registerSimpleItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Returns null for any id never passed to addBlockItem, so callers must handle a missing
     * entry.
     */
    public static RegistryObject<Item> getBlockItem(String blockId) {
        return BLOCK_ITEMS.get(blockId);
    }

    /**
     * Must be called with the mod event bus before registration fires, or none of the suppliers
     * above ever run and every RegistryObject stays unfilled.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
