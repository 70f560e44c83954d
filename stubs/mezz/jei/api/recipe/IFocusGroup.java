// Stand-in for JEI's API (not the real one): looked-up focus.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
