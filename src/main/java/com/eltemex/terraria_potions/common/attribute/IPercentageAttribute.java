package com.eltemex.terraria_potions.common.attribute;

/*
 * Marker for attributes whose values are percentages.
 */
public interface IPercentageAttribute {
}
