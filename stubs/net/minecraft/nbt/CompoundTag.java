// Stand-in for Minecraft (not the real game): a compound tag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
}
