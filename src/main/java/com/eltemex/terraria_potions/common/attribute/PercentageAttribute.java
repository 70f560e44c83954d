/*
 * A RangedAttribute that carries the IPercentageAttribute marker, passing its description id,
 * default and bounds straight to the superclass.
 */
package com.eltemex.terraria_potions.common.attribute;

import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class PercentageAttribute extends RangedAttribute implements IPercentageAttribute {
    public PercentageAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue, min, max);
    }
}
