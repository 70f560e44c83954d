/*
 * Global loot modifier that, once its conditions pass, may append one stack of a configured item
 * whose count is min plus a value from m_188503_. CODEC reads the conditions and the item, min,
 * max and chance fields and hands them to the constructor, and codec() returns that same memoized
 * codec so the modifier can be encoded back.
 */
package com.eltemex.terraria_potions.core.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddRandomCountItemModifier extends LootModifier {

    /**
     * Suppliers.memoize builds the codec on the first get() and reuses it after that; the order of
     * the and(...) fields must match the constructor's parameters after conditions.
     */
    public static final Supplier<Codec<AddRandomCountItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
                    .and(Codec.INT.fieldOf("min").forGetter(m -> m.min))
                    .and(Codec.INT.fieldOf("max").forGetter(m -> m.max))
                    .and(Codec.FLOAT.fieldOf("chance").forGetter(m -> m.chance))
                    .apply(inst, AddRandomCountItemModifier::new)));

    private final Item item;
    private final int min;
    private final int max;
    private final float chance;

    public AddRandomCountItemModifier(LootItemCondition[] conditions, Item item, int min, int max, float chance) {
        super(conditions);
        this.item = item;
        this.min = min;
        this.max = max;
        this.chance = chance;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The stack is added only when the m_188501_ value is below chance; otherwise the loot
        // list comes back untouched.
        if (context.m_230907_().m_188501_() < chance) {
            // With min 2 and max 5 the argument is 4, so count is 2 plus what m_188503_ returns;
            // min equal to max gives an argument of 1.
            int count = min + context.m_230907_().m_188503_(max - min + 1);
            generatedLoot.add(new ItemStack(item, count));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
