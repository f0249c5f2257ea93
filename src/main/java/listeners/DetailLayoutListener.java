package listeners;

import android.view.ViewTreeObserver;

import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;

/** Once the template pages are laid out after a move, plays the page shown and stops listening. */
public final class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TemplateDetailActivity activity;

    public DetailLayoutListener(TemplateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.p0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.E();
    }
}
