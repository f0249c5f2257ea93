package tabs;

/**
 * Told that a tab strip's selection moved: the new position, the tab selected before and the one
 * selected now.
 */
public interface SelectionListener {
    void onSelectionChanged(int position, Object oldValue, Object newValue);
}
