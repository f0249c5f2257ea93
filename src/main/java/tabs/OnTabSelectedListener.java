package tabs;

/**
 * Told which tab of a bar was selected: its position, the tab and the data bound to it.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position, TabItem tab, Object item);
}
