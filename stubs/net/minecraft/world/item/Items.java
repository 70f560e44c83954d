// Stand-in for Minecraft (not the real game): the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Red mushroom and pink dye are plain items here, though Minecraft makes them a block item and a
 * dye item.
 */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_41904_ = Blocks.f_50058_.m_5456_();
    public static final Item f_41982_ = Blocks.f_50128_.m_5456_();
    public static final Item f_42292_ = Blocks.f_50594_.m_5456_();
    public static final Item f_42618_ = Blocks.f_50276_.m_5456_();
    public static final Item f_151050_ = register("raw_iron");
    public static final Item f_41953_ = register("red_mushroom");
    public static final Item f_42402_ = register("feather");
    public static final Item f_42489_ = register("pink_dye");
    public static final Item f_42518_ = register("slime_ball");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(ResourceLocation.parse(name), item);
        return item;
    }
}
