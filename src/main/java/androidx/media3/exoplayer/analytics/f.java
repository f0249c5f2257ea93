package androidx.media3.exoplayer.analytics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.style.FlaggedRef;
import app.ui.handlers.MultiActionClickListener;

import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

import popup.SelectPopupWindow;

import java.util.List;

/**
 * Binds a popup's views; kind picks the popup: 3 the text to speech panel's voice choice (b the
 * panel, c the voices offered).
 */
public final class f implements SelectPopupWindow.ViewBinder, dialog.ConfirmDialog2.OnConfirmListener {
    public final int a;
    public final Object b;
    public final Object c;

    public f(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void bind(SelectPopupWindow popup, View content) {
        if (a == 3) {
            AudioTextToSpeechPanelFragment fragment = (AudioTextToSpeechPanelFragment) b;
            @SuppressWarnings("unchecked")
            List<FlaggedRef> voices = (List<FlaggedRef>) c;
            fragment.aiTypeList = content.findViewById(R.id.rv_ai_type);
            fragment.aiTypeList.setLayoutManager(new LinearLayoutManager(content.getContext()));
            fragment.loadingView = content.findViewById(R.id.ai_type_loading);
            fragment.bottomLayout = content.findViewById(R.id.ll_ai_type);
            fragment.aiTypeAdapter = null;
            // While the server's voices are still asked for, the loading view shows instead of the list.
            if (fragment.firstRun) {
                fragment.loadingView.b();
                fragment.bottomLayout.setVisibility(View.GONE);
            } else {
                fragment.loadingView.a();
                fragment.bindAiTypeList(voices);
            }
            content.findViewById(R.id.tv_ai_type_sure).setOnClickListener(
                    new MultiActionClickListener(0, fragment, voices));
        }
    }

    @Override
    public void onConfirm() {
        if (a == 4) {
            // The video-selection prompt was confirmed: the selection goes ahead.
            ((com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity) b).L();
        }
    }
}
