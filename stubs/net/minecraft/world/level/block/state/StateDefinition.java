// Stand-in for Minecraft (not the real game): every state of a block, one per combination of property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<BlockState> states = new ArrayList<>();

    private StateDefinition(net.minecraft.world.level.block.Block owner, List<Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos)
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> combo : combos) states.add(new BlockState(owner, combo, states));
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() { return (S) states.get(0); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Takes any property as given, while the game rejects a duplicate or badly formed name and
         * a property with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) { properties.addAll(List.of(added)); return this; }

        public StateDefinition<O, S> m_61101_() { return new StateDefinition<>((net.minecraft.world.level.block.Block) owner, properties); }
    }
}
