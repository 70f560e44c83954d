/*
 * Declares the mod's blocks in a DeferredRegister. Blocks created through registerBlock also get a
 * BlockItem of the same name in TPItems.ITEMS, recorded with TPItems.addBlockItem. JAR and
 * POTTED_DAYBLOOM go straight to BLOCKS and get no item from this class. register(eventBus)
 * attaches the block register only, so TPItems must register its own.
 */
package com.eltemex.terraria_potions.core.registry;

import com.eltemex.terraria_potions.common.block.JarBlock;
import com.eltemex.terraria_potions.common.block.KegBlock;
import com.eltemex.terraria_potions.common.block.plant.DaybloomBlock;
import com.eltemex.terraria_potions.common.block.plant.DeathweedBlock;
import com.eltemex.terraria_potions.common.block.plant.PottedDaybloomBlock;
import com.eltemex.terraria_potions.common.block.plant.SmallBushBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TPBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "terraria_potions");

    public static final RegistryObject<Block> JAR = BLOCKS.register("jar", () ->
            new JarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)));

    /**
     * Daybloom alone among the herbs adds m_60977_() to its copied properties, the same call its
     * potted form makes.
     */
    public static final RegistryObject<Block> DAYBLOOM = registerBlock("daybloom", () ->
            new DaybloomBlock(Properties.m_60926_(Blocks.f_50036_).m_60977_()));
    public static final RegistryObject<Block> DEATHWEED = registerBlock("deathweed", () ->
            new DeathweedBlock(Properties.m_60926_(Blocks.f_50036_)));
    /**
     * The five SmallBushBlock herbs share one class and one properties source and differ only by
     * registry name.
     */
    public static final RegistryObject<Block> BLINKROOT = registerBlock("blinkroot", () ->
            new SmallBushBlock(Properties.m_60926_(Blocks.f_50036_)));
    public static final RegistryObject<Block> MOONGLOW = registerBlock("moonglow", () ->
            new SmallBushBlock(Properties.m_60926_(Blocks.f_50036_)));
    public static final RegistryObject<Block> FIREBLOSSOM = registerBlock("fireblossom", () ->
            new SmallBushBlock(Properties.m_60926_(Blocks.f_50036_)));
    public static final RegistryObject<Block> WATERLEAF = registerBlock("waterleaf", () ->
            new SmallBushBlock(Properties.m_60926_(Blocks.f_50036_)));
    public static final RegistryObject<Block> SHIVERTHORN = registerBlock("shiverthorn", () ->
            new SmallBushBlock(Properties.m_60926_(Blocks.f_50036_)));

    public static final RegistryObject<Block> KEG = registerBlock("keg", () ->
            new KegBlock(Properties.m_60926_(Blocks.f_50087_)));

    /**
     * The pot receives DAYBLOOM as a RegistryObject supplier rather than the block, so no get() is
     * called here while the fields are still empty.
     */
    public static final RegistryObject<Block> POTTED_DAYBLOOM = BLOCKS.register("potted_daybloom", () ->
            new PottedDaybloomBlock(() -> (FlowerPotBlock) Blocks.f_50276_, DAYBLOOM,
                    Properties.m_60926_(Blocks.f_50247_).m_60977_()));


    /**
     * The item is registered under the same name as the block, so a name already used in
     * TPItems.ITEMS makes DeferredRegister reject the duplicate.
     */
    public static <T extends Block> RegistryObject<T> registerBlock (String name, Supplier<T> block) {
        RegistryObject<T> registryObject = BLOCKS.register(name, block);
        registerBlockItem(name, registryObject);
        return registryObject;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() runs only inside the item supplier, which Forge calls after the block
        // registry has been filled, so the lookup finds the block.
        RegistryObject<Item> item = TPItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        TPItems.addBlockItem(name, item);
        return item;
    }


    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
