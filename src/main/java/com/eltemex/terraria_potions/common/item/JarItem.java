/*
 * Defines the empty jar as a BlockItem with two extra fill interactions. Used on a beehive whose
 * BeehiveBlock.f_49564_ value is at least 5, it lowers that value by one and trades a jar for
 * TPItems.BOTTLED_HONEY. Used in the air, it ray-casts from the player and trades a jar for
 * TPItems.JAR_OF_WATER when the hit block is Blocks.f_49990_. Sneaking sends either path back to
 * the BlockItem behaviour. The item swaps happen only where f_46443_ is false.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.core.registry.TPItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class JarItem extends BlockItem {
    public JarItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Player player = pContext.m_43723_();
        // Without a player there is no hand to take the jar from, so the use fails outright.
        if (player == null) {
            return InteractionResult.FAIL;
        }

        Level level = pContext.m_43725_();
        InteractionHand hand = pContext.m_43724_();
        ItemStack itemStackInHand = player.m_21120_(hand);
        BlockPos pos = pContext.m_8083_();
        BlockState state = level.m_8055_(pos);

        // Sneaking is checked before the hive check, so a sneaking player always gets the parent
        // BlockItem handling, even on a full hive.
        if (player.m_6144_()) {
            return super.m_6225_(pContext);
        }

        // Проверяем, является ли блок ульем
        if (state.m_60734_() instanceof BeehiveBlock beehiveBlock) {
            // The value is read from the state before any change. Only 5 or higher counts, so a
            // hive at 4 or lower falls through to PASS.
            int honeyLevel = state.m_61143_(BeehiveBlock.f_49564_);
            if (honeyLevel >= 5) {
                if (!level.f_46443_) {
                    // Уменьшаем уровень меда на 1
                    level.m_7731_(pos, state.m_61124_(BeehiveBlock.f_49564_, honeyLevel - 1), 3);

                    // Заменяем стеклянную банку на банку меда
                    ItemStack honeyJarItem = new ItemStack(TPItems.BOTTLED_HONEY.get());
                    // One jar is consumed before the honey is handed out, so a stack of several
                    // jars keeps the rest in hand.
                    itemStackInHand.m_41774_(1);

                    player.m_5496_(SoundEvents.f_11770_, 1.0f, 1.0f);

                    // The honey jar goes to the inventory, or to m_36176_ as a drop when m_36356_
                    // fails.
                    if (!player.m_36356_(honeyJarItem)) {
                        player.m_36176_(honeyJarItem, false);
                    }
                }
                // Both sides return from here, so the result depends only on f_46443_ and the
                // parent placement is skipped on a full hive.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        // Any other block, or a hive below 5, passes without placing the jar.
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemStackInHand = pPlayer.m_21120_(pUsedHand);
        // Луч должен учитывать жидкости, иначе вода не будет найдена
        HitResult hitResult = pPlayer.m_19907_(5.0D, 0.0F, true);
        if (hitResult instanceof BlockHitResult hit) {
            BlockPos pos = hit.m_82425_();
            BlockState state = pLevel.m_8055_(pos);

            // Sneaking is checked only after a block was hit, so sneaking with nothing in reach
            // still reaches the m_19098_ return below.
            if (pPlayer.m_6144_()) {
                return super.m_7203_(pLevel, pPlayer, pUsedHand);
            }

            // Проверяем, является ли блок водой
            if (state.m_60734_() == Blocks.f_49990_) {
                if (!pLevel.f_46443_) {
                    // Заменяем стеклянную банку на банку воды
                    ItemStack waterJar = new ItemStack(TPItems.JAR_OF_WATER.get());
                    // The jar is taken from the hand before the water jar is added, so a single
                    // jar is swapped in place: the water jar is the result that goes to the hand.
                    itemStackInHand.m_41774_(1);

                    pPlayer.m_5496_(SoundEvents.f_11770_, 1.0f, 1.0f);

                    // When the last jar was just used up, the water jar is returned as the new
                    // hand stack instead of going to the inventory.
                    if (itemStackInHand.m_41619_()) {
                        return InteractionResultHolder.m_19092_(waterJar, pLevel.m_5776_());
                    }
                    // With jars left in hand, the water jar goes to the inventory, or to m_36176_
                    // as a drop when m_36356_ fails.
                    if (!pPlayer.m_36356_(waterJar)) {
                        pPlayer.m_36176_(waterJar, false);
                    }
                }
                // On the side where f_46443_ is true, this returns the untouched stack with the
                // m_5776_-based result.
                return InteractionResultHolder.m_19092_(itemStackInHand, pLevel.m_5776_());
            }
            // Hitting any block other than Blocks.f_49990_ returns m_19098_ without consuming
            // anything.
            return InteractionResultHolder.m_19098_(itemStackInHand);
        }
        return InteractionResultHolder.m_19098_(itemStackInHand);
    }

}
