package androidx.appcompat.widget;

import android.content.Context;

import app.media.ToastUtil;

import com.huawei.hms.videoeditorkit.sdkdemo.R;

import videoclips.callbacks.BodySegCallback;

/**
 * The UI-thread step of an AI task's callback, chosen by kind. Kind 8: the body segmentation
 * engine could not be readied, which a toast tells.
 */
public final class p_2 implements Runnable {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                Context context = ((BodySegCallback) target).activity;
                ToastUtil.makeText(context, context.getString(R.string.ai_exception));
                ToastUtil.show();
                break;
            default:
                break;
        }
    }
}
