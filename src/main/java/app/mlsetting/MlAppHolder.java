package app.mlsetting;

import android.content.Context;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

/**
 * The host app's context and its setting (none until the app gives one).
 */
public final class MlAppHolder {
    private static final MlAppHolder INSTANCE = new MlAppHolder();

    public Context context;
    public MlAppSetting setting;

    public static MlAppHolder getInstance() {
        if (INSTANCE.context == null) {
            INSTANCE.context = HVEEditorLibraryApplication.c_3;
        }
        return INSTANCE;
    }
}
