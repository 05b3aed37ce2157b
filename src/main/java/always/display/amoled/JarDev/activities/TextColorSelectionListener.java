package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.classes.ColorSelectionListener;

/**
 * Stores the colour chosen in the colour picker as the memo text colour.
 */
class TextColorSelectionListener implements ColorSelectionListener {
	final TextFontsActivity activity;

	TextColorSelectionListener(TextFontsActivity activity) {
		this.activity = activity;
	}

	public void colorSelected(Integer color) {
		this.activity.sharedPreference_obj.setClock_color_value(color);
	}
}
