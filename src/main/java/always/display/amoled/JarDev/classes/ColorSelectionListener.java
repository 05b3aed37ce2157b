/*
 * Callback through which a chosen color is passed on as an Integer.
 */
package always.display.amoled.JarDev.classes;

public interface ColorSelectionListener {
    public void colorSelected(Integer color);
}
