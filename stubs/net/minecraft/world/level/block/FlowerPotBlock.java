// Stand-in for Minecraft (not the real game): a flower pot; the empty pot knows which full pot each plant makes (Forge's addPlant).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    private final Supplier<FlowerPotBlock> emptyPot;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        fullPots = emptyPot == null ? new HashMap<>() : Map.of();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) { fullPots.put(flower, fullPot); }

    /** An empty pot takes a plant it knows from the hand and becomes that plant's pot. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        if (emptyPot != null || !(held.m_41720_() instanceof BlockItem item)) return InteractionResult.PASS;
        Supplier<? extends Block> full = fullPots.get(ForgeRegistries.BLOCKS.getKey(item.m_40614_()));
        if (full == null) return InteractionResult.CONSUME;
        level.m_7731_(pos, full.get().m_49966_(), 3);
        if (!player.m_7500_()) held.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
