/*
 * Loot modifier that appends one of a configured item when the player's biome carries a configured
 * biome tag and m_230907_().m_188501_() gives a value below chance. The early checks leave the
 * loot unchanged when m_5776_ is true or when no Player is found in the context. Each check that
 * gets as far as the biome lookup is logged at info level with the item key, the biome id and
 * whether the tag matched. The codec reads item, chance and biomeTag along with the conditions.
 */
package com.eltemex.terraria_potions.core.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiomeFishingModifier extends LootModifier {
    private static final Logger log = LoggerFactory.getLogger(BiomeFishingModifier.class);

    /**
     * The field order item, chance, biomeTag has to line up with the constructor after conditions;
     * biomeTag is decoded through TagKey.m_203877_ over Registries.f_256952_.
     */
    public static final Supplier<Codec<BiomeFishingModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
                    .and(Codec.FLOAT.fieldOf("chance").forGetter(m -> m.chance))
                    .and(TagKey.m_203877_(Registries.f_256952_).fieldOf("biomeTag").forGetter(m -> m.biomeTag))
                    .apply(inst, BiomeFishingModifier::new)));

    private final Item item;
    private final float chance;
    private final TagKey<Biome> biomeTag;

    public BiomeFishingModifier(LootItemCondition[] conditions, Item item, float chance, TagKey<Biome> biomeTag) {
        super(conditions);
        this.item = item;
        this.chance = chance;
        this.biomeTag = biomeTag;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // When m_5776_ on the level from m_78952_ is true, the modifier returns the loot exactly
        // as generated.
        if (context.m_78952_().m_5776_()) return generatedLoot;

        // Only a Player in the f_81455_ parameter starts the biome check; a null or non-Player
        // value leaves the loot unchanged.
        if (context.m_78953_(LootContextParams.f_81455_) instanceof Player player) {
            Holder<Biome> biome = context.m_78952_().m_204166_(player.m_20183_());
            // biomeId is used only for the log line; a holder without a key logs null instead of
            // failing.
            ResourceLocation biomeId = biome.m_203543_().map(ResourceKey::m_135782_).orElse(null);

            log.info("Checking {} in biome {}: {}",
                    ForgeRegistries.ITEMS.getKey(item),
                    biomeId,
                    biome.m_203656_(biomeTag) ? "VALID" : "INVALID");

            // Because && short-circuits, m_230907_().m_188501_() is only called when the tag
            // matches, and the added stack is always a single item.
            if (biome.m_203656_(biomeTag) && context.m_230907_().m_188501_() < chance) {
                generatedLoot.add(new ItemStack(item));
                log.info("Added {} to loot", item);
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
