/*
 * Makes the jar a placeable block item that can also be filled in two ways. Used on a beehive at
 * honey level 5 or more, it lowers the hive by one level and swaps one jar for bottled honey. Used
 * in the air, it traces along the player's view to a water source and swaps one jar for a jar of
 * water. Sneaking in either path hands control to the inherited BlockItem behaviour, and only then
 * does the jar get placed. Both fill paths play the same sound, award the Stats.f_12982_ stat for
 * this item, and let ItemUtils.m_41817_ turn the held stack into the result.
 */
package com.eltemex.ringo_terraria_alchemy.common.item;

import com.eltemex.terraria_potions.core.registry.TPItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * 玻璃罐：盛水源返回 jar_of_water；对着蜂蜜满的蜂巢收集 bottled_honey。
 */
public class JarItem extends BlockItem {

    public JarItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Player player = ctx.m_43723_();
        // Without a player there is no hand or held stack to swap, so the use fails at once.
        if (player == null) return InteractionResult.FAIL;

        Level world = ctx.m_43725_();
        InteractionHand hand = ctx.m_43724_();
        ItemStack held = player.m_21120_(hand);
        BlockPos pos = ctx.m_8083_();
        BlockState state = world.m_8055_(pos);

        // The sneak check comes before the beehive test, so sneaking on a full hive places a jar
        // instead of taking honey.
        if (player.m_6144_()) return super.m_6225_(ctx); // 潜行放置方块

        if (state.m_60734_() instanceof BeehiveBlock) {
            int honey = state.m_61143_(BeehiveBlock.f_49564_);
            // Worked case: a hive at level 5 is written back at 4, and this branch then stays
            // closed until the hive reaches 5 again.
            if (honey >= 5) { // 蜂蜜满时可取用，每次减一级
                // Only the server changes the block, plays the sound and swaps the stack; the
                // client skips the body and just returns the result below.
                if (!world.f_46443_) {
                    // Flag 3 both updates neighbours and sends the new state to clients.
                    world.m_7731_(pos, state.m_61124_(BeehiveBlock.f_49564_, honey - 1), 3);
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    ItemStack result = ItemUtils.m_41817_(held, player,
                            new ItemStack(TPItems.BOTTLED_HONEY.get()), false);
                    player.m_21008_(hand, result);
                }
                // The result follows world.m_5776_(), so the client and server each return their
                // own success variant after the same check.
                return InteractionResult.m_19078_(world.m_5776_());
            }
        }
        // Any other block, or a hive below level 5, passes so other handling can run.
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_6144_()) return super.m_7203_(world, player, hand);

        // Source-only clipping stops the trace at fluid source blocks and looks through flowing
        // fluid.
        HitResult hitResult = m_41435_(world, player, ClipContext.Fluid.SOURCE_ONLY);
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19098_(stack);
        BlockPos pos = ((BlockHitResult) hitResult).m_82425_();
        // If world.m_7966_ refuses this player at the hit position, the stack is handed back
        // unchanged.
        if (!world.m_7966_(player, pos)) return InteractionResultHolder.m_19098_(stack);

        if (world.m_6425_(pos).m_205070_(FluidTags.f_13131_)) { // 只取水源
            // Unlike the hive path, the player is passed instead of null and the swap is not
            // limited to the server, so this path runs on both sides.
            world.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            ItemStack filled = new ItemStack(TPItems.JAR_OF_WATER.get());
            ItemStack result = ItemUtils.m_41817_(stack, player, filled, false);
            return InteractionResultHolder.m_19092_(result, world.m_5776_());
        }
        // A block hit with no water consumes nothing and returns the stack as it was.
        return InteractionResultHolder.m_19098_(stack);
    }
}
