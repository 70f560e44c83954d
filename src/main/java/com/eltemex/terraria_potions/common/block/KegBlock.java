package com.eltemex.terraria_potions.common.block;

import com.eltemex.terraria_potions.core.registry.TPItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class KegBlock extends Block {
    public KegBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);
        // Only MUG is handled here, and anything else falls back to default Block behaviour.
        if (heldItem.m_41720_() == TPItems.MUG.get()) {
            // The mug becomes an ale only when f_46443_ is false, so the change happens once; an
            // ale that doesn't fit is dropped at the player. Both sides still return SUCCESS.
            if (!world.f_46443_) {
                heldItem.m_41774_(1);
                ItemStack ale = new ItemStack(TPItems.ALE.get());
                if (!player.m_150109_().m_36054_(ale)) {
                    player.m_36176_(ale, false);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_6227_(state, world, pos, player, hand, hit);
    }
}
