// Stand-in for JEI's API (not the real one): view of laid-out slots.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
