// Stand-in for Forge (not the real loader): helpers for recipe conditions; the mod uses none.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
