// Stand-in for Minecraft (not the real game): the entries of a tag being built.
package net.minecraft.tags;

import com.google.gson.JsonArray;

public class TagBuilder {
    /** The entries' ids, as the tag file lists them. */
    public final JsonArray values = new JsonArray();
}
