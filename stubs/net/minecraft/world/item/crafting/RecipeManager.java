// Stand-in for Minecraft (not the real game): the loaded recipes, found by type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    /** The recipes read from data; every level hands this one out. */
    public static final RecipeManager LOADED = new RecipeManager();
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public void replace(Collection<? extends Recipe<?>> loaded) {
        recipes.clear();
        recipes.addAll(loaded);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
