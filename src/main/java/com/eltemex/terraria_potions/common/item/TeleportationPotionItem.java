/*
 * Drinkable item that moves a ServerPlayer to a random surface spot up to 10000 blocks away on
 * each horizontal axis. m_7203_ starts use and plays the drink sound; m_5922_ then tries up to 20
 * random columns, each passed to findSafePos, which reads the heightmap and probes nearby heights
 * with isSafe. If every try fails the player is placed on their own block; either way motion is
 * reset, sound and particles play, the stack shrinks unless m_7500_ is true, and m_41524_ is
 * called with 100 on the player's m_36335_.
 */
package com.eltemex.terraria_potions.common.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class TeleportationPotionItem extends Item {

    private static final int USE_DURATION = 32;
    /**
     * Half-width of the square search area; offsets come from m_188503_(20000) - 10000.
     */
    private static final int TELEPORT_RANGE = 10000;
    /**
     * Number of random columns tried before falling back to the player's own position.
     */
    private static final int ATTEMPTS = 20;

    public TeleportationPotionItem(Item.Properties properties) {
        super(properties
                .m_41487_(1)
                .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_()));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0F, 1.0F);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        if (!world.f_46443_ && entity instanceof ServerPlayer player) {
            RandomSource random = world.m_213780_();
            BlockPos targetPos = null;

            for (int i = 0; i < ATTEMPTS; i++) {
                // If m_188503_ returns 0 to 19999, dx spans -10000 to 9999; a draw of 12345 gives
                // +2345.
                int dx = random.m_188503_(TELEPORT_RANGE * 2) - TELEPORT_RANGE;
                int dz = random.m_188503_(TELEPORT_RANGE * 2) - TELEPORT_RANGE;

                // Clamping to ±29999000 keeps the target inside those bounds even when the player
                // already stands near them.
                int x = Mth.m_14045_(player.m_146903_() + dx, -29999000, 29999000);
                int z = Mth.m_14045_(player.m_146907_() + dz, -29999000, 29999000);

                // Y comes from the player, but findSafePos replaces it with the heightmap height,
                // so only x and z matter here.
                BlockPos pos = new BlockPos(x, player.m_146904_(), z);
                BlockPos safe = findSafePos(world, pos);

                if (safe != null) {
                    targetPos = safe;
                    break;
                }
            }

            // The fallback still lets the drink finish, with the stack consumed and cooldown
            // applied as on success.
            if (targetPos == null) targetPos = player.m_20183_();

            // Adding 0.5 on x and z puts the player at the centre of the block column rather than
            // its corner.
            player.m_6021_(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5);
            // m_20334_ and f_19789_ are reset to zero after the move so their values from the
            // starting spot don't carry over.
            player.m_20334_(0.0, 0.0, 0.0);
            player.f_19789_ = 0.0F;

            world.m_5594_(null, targetPos, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // The cast holds only because this block runs with f_46443_ false; a world that is not
            // a ServerLevel here would throw ClassCastException.
            ServerLevel lvl = (ServerLevel) world;
            // 100 particles spread by 0.5, 1.0, 0.5 around a point 1.0 above m_20186_, with speed
            // 0.1.
            lvl.m_8767_(ParticleTypes.f_123760_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    100, 0.5, 1.0, 0.5, 0.1);

            if (!player.m_7500_()) stack.m_41774_(1);
            player.m_36335_().m_41524_(this, 100);
            // super.m_5922_ is never called on either path; the stack changes only through
            // m_41774_ above.
            return stack;
        }
        return stack;
    }

    /**
     * Returns the heightmap position if isSafe accepts it, else the first accepted one from 3
     * below to 3 above, else null; with top at y 64, heights 61 to 67 are tried in order, 64 being
     * tested again.
     */
    private BlockPos findSafePos(Level world, BlockPos pos) {
        int y = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_());
        BlockPos top = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
        if (isSafe(world, top)) return top;

        for (int dy = -3; dy <= 3; dy++) {
            BlockPos check = top.m_7918_(0, dy, 0);
            if (isSafe(world, check)) return check;
        }
        return null;
    }

    /**
     * All three checks must pass: m_76178_ on the fluid state at pos, m_60795_ on the block state
     * at pos, and m_60804_ on the block below.
     */
    private boolean isSafe(Level world, BlockPos pos) {
        return world.m_6425_(pos).m_76178_() &&
                world.m_8055_(pos).m_60795_() &&
                world.m_8055_(pos.m_7495_()).m_60804_(world, pos.m_7495_());
    }

    public int m_8105_(ItemStack stack) { return USE_DURATION; }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
}
