package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A bottom popup of the given layout, full width; its views are bound by the binder.
 */
public final class SelectPopupWindow extends PopupWindow {

    /** Binds the popup's views once its layout is inflated. */
    public interface ViewBinder {
        void bind(SelectPopupWindow popup, View content);
    }

    public SelectPopupWindow(Context context, int layoutId, ViewBinder binder) {
        super(LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        binder.bind(this, getContentView());
    }
}
