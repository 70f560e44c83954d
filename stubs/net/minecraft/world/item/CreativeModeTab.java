// Stand-in for Minecraft (not the real game): a creative tab and the items it lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Icon and title are ignored, and the items are made afresh on each call with null parameters,
 * unlike Minecraft's cached list.
 */
public class CreativeModeTab {
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) { generator = b.generator; }

    public static Builder builder() { return new Builder(); }

    /** The items the tab lists. */
    public List<ItemStack> m_260957_() {
        List<ItemStack> items = new ArrayList<>();
        generator.m_257865_(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257941_(Component title) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters parameters, Output output); }
    public interface Output { void m_246326_(ItemLike item); }
    public record ItemDisplayParameters() {}
}
