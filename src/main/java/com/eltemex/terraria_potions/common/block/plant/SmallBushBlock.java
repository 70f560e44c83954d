package com.eltemex.terraria_potions.common.block.plant;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The herbs' plant block: it stands only on ground a bush may grow on.
 */
public class SmallBushBlock extends BushBlock {
    public SmallBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
