// Stand-in for Forge (not the real loader): a global loot modifier: changes the loot of every roll it applies to.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    MapCodec<LootItemCondition[]> CONDITIONS_FIELD = LootItemCondition.CODEC.listOf()
            .xmap(list -> list.toArray(LootItemCondition[]::new), List::of).fieldOf("conditions");

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
