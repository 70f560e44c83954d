/*
 * Defines a consumable bag that, on use where f_46443_ is false, gives the player stacks of
 * several randomly chosen herbs from a fixed list of seven TPBlocks entries. It shuffles a copy of
 * HERBS, takes the first few entries, and gives a random count of each block's item, spilling any
 * overflow as drops. It then removes one bag unless m_7500_ is true and plays a sound. The same
 * stack is returned with a result chosen by m_5776_.
 */
package com.eltemex.terraria_potions.common.item;

import com.eltemex.terraria_potions.core.registry.TPBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class HerbBagItem extends Item {
    private static final List<RegistryObject<Block>> HERBS = List.of(
            TPBlocks.DAYBLOOM,
            TPBlocks.MOONGLOW,
            TPBlocks.BLINKROOT,
            TPBlocks.WATERLEAF,
            TPBlocks.DEATHWEED,
            TPBlocks.FIREBLOSSOM,
            TPBlocks.SHIVERTHORN
    );

    public HerbBagItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            RandomSource random = pPlayer.m_217043_();

            // Количество видов растений: 2-5
            int types = 2 + random.m_188503_(4);
            // A fresh copy is shuffled on each use, so the static HERBS list stays untouched.
            // Collections.shuffle here uses its own default randomness, not the player's random
            // source.
            List<RegistryObject<Block>> shuffledHerbs = new ArrayList<>(HERBS);
            Collections.shuffle(shuffledHerbs);

            for (int i = 0; i < types; i++) {
                // The modulo only matters if types ever reaches seven. With fewer types each index
                // is distinct, so no herb repeats within one use.
                RegistryObject<Block> herbBlock = shuffledHerbs.get(i % HERBS.size());
                // m_5456_ on the block gives the item stack type, so registry entries must be
                // blocks that have an item form.
                Item herbItem = herbBlock.get().m_5456_();

                // Случайное количество: 2-8 на тип
                int count = 2 + random.m_188503_(7);
                ItemStack herbStack = new ItemStack(herbItem, count);

                // Any part that m_36054_ cannot place is dropped through m_36176_.
                if (!pPlayer.m_150109_().m_36054_(herbStack)) {
                    pPlayer.m_36176_(herbStack, false);
                }
            }

            // The bag is removed only after all herbs have been handed out.
            if (!pPlayer.m_7500_()) {
                stack.m_41774_(1);
            }

            pPlayer.m_5496_(SoundEvents.f_184214_, 1.0f, 1.0f);
        }

        // The holder is built on both sides. On the side where f_46443_ is true, nothing above
        // runs and the stack comes back unchanged.
        return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
    }
}
