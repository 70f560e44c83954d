// Stand-in for Minecraft (not the real game): block behaviour hooks and properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public boolean solid() { return properties.solid; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public boolean m_7898_(BlockState state, Level level, BlockPos pos) { return true; }
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public static class Properties {
        boolean solid = true;
        boolean isRandomlyTicking;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Copies just the two flags this stub keeps, while the game copies all of the source
         * block's properties.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.solid = block.properties.solid;
            copy.isRandomlyTicking = block.properties.isRandomlyTicking;
            return copy;
        }

        /**
         * Here it only marks the block as not solid, while the game removes its collision and
         * stops it hiding neighbouring faces.
         */
        public Properties m_60910_() { solid = false; return this; }
        public Properties m_60977_() { isRandomlyTicking = true; return this; }
    }
}
