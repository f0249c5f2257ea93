package tabs;

/**
 * One tab of a tab bar: its text, the text colours when unselected and selected, and the text
 * sizes.
 */
public class TabItem<T> {
    public final T name;
    public final int defaultColor;
    public final int selectedColor;
    public final int textSize;
    public final int selectedTextSize;

    public TabItem(T name, int defaultColor, int selectedColor, int textSize, int selectedTextSize) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
    }
}
