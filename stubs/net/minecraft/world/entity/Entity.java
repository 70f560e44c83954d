// Stand-in for Minecraft (not the real game): an entity: position, motion, level and type.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    protected Level level;
    private final UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.m_216327_();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean shiftKeyDown;
    private int airSupply = 300;
    public float f_19789_;
    public int f_19797_;
    /** Glowing, as the glowing effect or tag sets it. */
    public boolean glowing;

    /** Team colour: white, as the stand-in has no teams. */
    public int m_19876_() { return 0xFFFFFF; }

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    /**
     * Fixed at 1.62 here; the game's eye height depends on entity type and pose.
     */
    public float m_20192_() { return 1.62F; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public int m_146903_() { return m_20183_().m_123341_(); }
    public int m_146904_() { return m_20183_().m_123342_(); }
    public int m_146907_() { return m_20183_().m_123343_(); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public int m_20146_() { return airSupply; }
    public void m_20301_(int air) { airSupply = air; }
    public int m_6062_() { return 300; }
    public float m_20270_(Entity other) { return (float) m_20182_().m_82554_(other.m_20182_()); }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Only recorded in the level's list here; the game plays the sound at the entity unless it is
     * silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }

    /** Eyes in water. */
    public boolean m_5842_() { return !level.m_6425_(BlockPos.m_274561_(x, y + m_20192_(), z)).m_76178_(); }

    /** One game tick. */
    public void m_8119_() { f_19797_++; }
}
