/*
 * Gives each Category constant a fixed case number from 1 to 5, looked up by ordinal, so a switch
 * over Category keeps its labels when the enum's order changes.
 */
package app.main.listeners;

import apps.healthcare.pregnancycompanion.models.Category;

public abstract class CategorySwitchMap {
	/**
	 * Sized from Category.values(), so a constant not listed below keeps 0 and matches no case.
	 * Example: if DIET has ordinal 3, entry 3 holds 2.
	 */
	public static final int[] $SwitchMap$apps$healthcare$pregnancycompanion$models$Category;

	static {
		// Indexed by enum ordinal. The values 1 to 5 are the case labels used by a switch over
		// Category.
		int[] ordinals = new int[Category.values().length];
		try {
			// Catching NoSuchFieldError lets the table build even when a constant is absent at run
			// time. Such an ordinal then keeps the value 0.
			ordinals[Category.BABY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Category.DIET.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Category.HEALTH.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Category.MOTHER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Category.ULTRA.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$apps$healthcare$pregnancycompanion$models$Category = ordinals;
	}
}
