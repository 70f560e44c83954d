/*
 * Holds a static lookup from Block to an int value, filled once in the static initializer, mostly
 * in pairs of blocks that share a value plus one single entry; getColor reads this map.
 */
package com.eltemex.terraria_potions.core.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockColors{
    public static final Map<Block, Integer> ORE_COLORS = new HashMap<>();

    static {
        put(Blocks.f_50089_, 0x00FFFF);
        put(Blocks.f_152474_, 0x00FFFF);

        put(Blocks.f_50173_, 0xFF0000);
        put(Blocks.f_152473_, 0xFF0000);

        put(Blocks.f_50059_, 0x0000FF);
        put(Blocks.f_152472_, 0x0000FF);

        put(Blocks.f_152505_, 0xFFA500);
        put(Blocks.f_152506_, 0xFFA500);

        put(Blocks.f_50264_, 0x00FF00);
        put(Blocks.f_152479_, 0x00FF00);

        put(Blocks.f_49995_, 0xFFFF00);
        put(Blocks.f_152467_, 0xFFFF00);

        put(Blocks.f_49996_, 0xC0C0C0);
        put(Blocks.f_152468_, 0xC0C0C0);

        put(Blocks.f_50087_, 0xFFD700);
    }

    public static int getColor(Block block) {
        // Any block without a put call, null included, yields 0xFFFFFF, because the HashMap holds
        // no null key.
        return ORE_COLORS.getOrDefault(block, 0xFFFFFF);
    }

    private static void put(Block block, int color) {
        ORE_COLORS.put(block, color);
    }
}
