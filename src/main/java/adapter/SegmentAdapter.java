package adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a container's child views in step with a list of items: {@link #setup()} adds or removes
 * views until there is one per item, then binds each item to its view.
 */
public abstract class SegmentAdapter {

    private final ViewGroup container;

    private final List<Object> items = new ArrayList<>();

    private final List views = new ArrayList<>();

    public SegmentAdapter(ViewGroup container) {
        this.container = container;
    }

    public abstract View createView(ViewGroup parent);

    public abstract void bind(Object data, View view, int position);

    public void addItem(Object item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
        setup();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public int getSize() {
        return items.size();
    }

    /** The item views, live: the list changes with each {@link #setup()}. */
    public List getViews() {
        return views;
    }

    @SuppressWarnings("unchecked")
    public void setup() {
        while (views.size() < items.size()) {
            View view = createView(container);
            container.addView(view);
            views.add(view);
        }
        while (views.size() > items.size()) {
            container.removeView((View) views.remove(views.size() - 1));
        }
        for (int i = 0; i < items.size(); i++) {
            bind(items.get(i), (View) views.get(i), i);
        }
        container.requestLayout();
    }
}
