// Stand-in for Minecraft (not the real game): what a loot roll knows: level, random source, parameters and (Forge) the table rolled.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final Level level;
    private final RandomSource random;
    private final Map<LootContextParam<?>, Object> params = new HashMap<>();
    private ResourceLocation queriedLootTableId;

    public LootContext(Level level, RandomSource random) { this.level = level; this.random = random; }

    /**
     * Adds the parameter straight to the context with no check against a parameter set, which the
     * game's builder makes before a roll.
     */
    public <T> LootContext withParameter(LootContextParam<T> param, T value) { params.put(param, value); return this; }

    public Level m_78952_() { return level; }
    public RandomSource m_230907_() { return random; }

    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
    public void setQueriedLootTableId(ResourceLocation id) { queriedLootTableId = id; }
}
