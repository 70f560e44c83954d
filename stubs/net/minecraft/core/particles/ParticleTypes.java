// Stand-in for Minecraft (not the real game): the particle kinds the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123795_ = named("bubble");
    public static final ParticleOptions f_123797_ = named("crit");
    public static final ParticleOptions f_123760_ = named("portal");

    private static ParticleOptions named(String name) {
        return new ParticleOptions() { @Override public String toString() { return name; } };
    }
}
