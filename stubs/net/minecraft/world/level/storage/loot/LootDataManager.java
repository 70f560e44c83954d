// Stand-in for Minecraft (not the real game): the loaded loot tables and (Forge) global loot modifiers, and rolling a table by id.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class LootDataManager {
    public static final Map<ResourceLocation, LootTable> TABLES = new HashMap<>();
    public static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();

    /** Rolls the table (an unknown one rolls empty), then every loaded modifier in order, as the game does. */
    public static ObjectArrayList<ItemStack> roll(ResourceLocation table, LootContext context) {
        context.setQueriedLootTableId(table);
        LootTable loaded = TABLES.get(table);
        ObjectArrayList<ItemStack> loot = loaded == null ? new ObjectArrayList<>() : loaded.roll(context);
        for (IGlobalLootModifier modifier : MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }

    /** A block's own table: ns:blocks/path. */
    public static ResourceLocation blockTable(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(id.m_135827_(), "blocks/" + id.m_135815_());
    }
}
