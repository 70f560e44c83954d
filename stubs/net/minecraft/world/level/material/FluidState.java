// Stand-in for Minecraft (not the real game): the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public record FluidState(Fluid fluid) {
    public static final FluidState EMPTY = new FluidState(Fluid.EMPTY), WATER = new FluidState(Fluid.WATER);

    public boolean m_76178_() { return fluid == Fluid.EMPTY; }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag == FluidTags.f_13131_ && fluid == Fluid.WATER; }
}
