// Stand-in for Minecraft (not the real game): an advancement criterion; recipe advancements are not written on the stand-in.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
