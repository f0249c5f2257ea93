package tabs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The view of one tab: its icon beside the tab's text. */
public class TabItemView extends LinearLayout {
    private final ImageView ivTabIcon;

    public TabItemView(Context context) {
        super(context);
        ivTabIcon = new ImageView(context);
        addView(ivTabIcon);
    }

    public ImageView getIvTabIcon() {
        return ivTabIcon;
    }
}
