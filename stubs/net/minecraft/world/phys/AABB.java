// Stand-in for Minecraft (not the real game): a box.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    /**
     * Kept as given; Minecraft sorts each axis into min and max.
     */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = x1; f_82289_ = y1; f_82290_ = z1; f_82291_ = x2; f_82292_ = y2; f_82293_ = z2;
    }

    public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }

    public AABB m_82386_(double x, double y, double z) { return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
}
