package tab;

/**
 * Told which tab of a strip was selected: its index, the tab and the data bound to it.
 */
public interface TabSelectListener {
    void onTabSelected(int index, TabItem tabItem, Object data);
}
