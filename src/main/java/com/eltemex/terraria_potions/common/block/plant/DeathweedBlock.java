/*
 * Deathweed herb block; it adds nothing to SmallBushBlock, so it follows the same ground rule.
 */
package com.eltemex.terraria_potions.common.block.plant;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeathweedBlock extends SmallBushBlock {
    public DeathweedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
