// Stand-in for Forge (not the real loader): would check that referenced textures and models exist; the stand-in checks nothing.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
