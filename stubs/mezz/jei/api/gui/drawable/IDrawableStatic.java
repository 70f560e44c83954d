// Stand-in for JEI's API (not the real one): a still drawable.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {}
