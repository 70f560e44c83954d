// Stand-in for JEI's API (not the real one): helper access.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
