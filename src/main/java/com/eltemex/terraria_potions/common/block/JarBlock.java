/*
 * Block that, when used, opens JarMenu for its own position on the server and only reports success
 * on the client. The menu holds every brewing slot, so the block itself keeps no inventory.
 */
package com.eltemex.terraria_potions.common.block;

import com.eltemex.terraria_potions.common.menu.JarMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The alchemy jar. Using it opens the brewing menu; the jar itself stores nothing.
 */
public class JarBlock extends Block {
    /**
     * Translation key used as the title of each menu this block opens.
     */
    private static final Component TITLE = Component.m_237115_("block.terraria_potions.jar");

    public JarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The server opens the menu; the client only reports the use.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // Passing the position lets the server's menu keep checking that the jar still stands
        // there and the player is near it, and hand the inputs back when it closes.
        player.m_5893_(new SimpleMenuProvider((id, inventory, p) -> new JarMenu(id, inventory, pos), TITLE));
        return InteractionResult.CONSUME;
    }
}
