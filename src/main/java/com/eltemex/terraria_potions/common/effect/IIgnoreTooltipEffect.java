package com.eltemex.terraria_potions.common.effect;

/**
 * Marker interface.
 */
public interface IIgnoreTooltipEffect {
}
