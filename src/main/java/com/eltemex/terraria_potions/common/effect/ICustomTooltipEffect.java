/*
 * Lets an effect append its own lines to a tooltip list.
 */
package com.eltemex.terraria_potions.common.effect;

import java.util.List;

import net.minecraft.network.chat.Component;

public interface ICustomTooltipEffect {
	public void addTooltipInfo(List<Component> list, int amplifier);
}
