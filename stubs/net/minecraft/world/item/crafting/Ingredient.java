// Stand-in for Minecraft (not the real game): a test that accepts any of a few items.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds item stacks only, with no tag values, unlike Minecraft's ingredients, which can also match
 * every item of a tag.
 */
public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(Arrays.stream(stacks).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new)); }

    /** {"item": id}, or an array of such entries. */
    public static Ingredient m_43917_(JsonElement json) {
        List<JsonElement> entries = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
        return m_43927_(entries.stream().map(entry -> {
            // Reads only item entries here, while Minecraft also accepts tag entries, which this
            // stub fails on.
            String id = entry.getAsJsonObject().get("item").getAsString();
            Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
            if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
            return new ItemStack(item);
        }).toArray(ItemStack[]::new));
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (ItemStack stack : items) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            array.add(entry);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    public ItemStack[] m_43908_() { return items; }

    /** As the network carries it: the count, then each stack. */
    public final void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.length);
        for (ItemStack stack : items) buf.m_130055_(stack);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] stacks = new ItemStack[buf.m_130242_()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buf.m_130267_();
        return m_43927_(stacks);
    }

    /** An empty ingredient accepts only the empty stack. */
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (items.length == 0) return stack.m_41619_();
        return Arrays.stream(items).anyMatch(item -> item.m_41720_() == stack.m_41720_());
    }
}
