package tab;

/**
 * One tab of a tab strip: its text, the text colours when unselected and selected, and the text
 * sizes.
 */
public class TabItem {
    public final String name;
    public final boolean bold;
    public final int defaultColor;
    public final int selectedColor;
    public final int textSize;
    public final int selectedTextSize;

    public TabItem(String name, boolean bold, int defaultColor, int selectedColor, int textSize, int selectedTextSize) {
        this.name = name;
        this.bold = bold;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
    }

    public TabItem(String name, int defaultColor, int selectedColor, int textSize, int selectedTextSize) {
        this(name, false, defaultColor, selectedColor, textSize, selectedTextSize);
    }
}
