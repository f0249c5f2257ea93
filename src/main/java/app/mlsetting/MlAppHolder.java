package app.mlsetting;

import android.content.Context;

/** The ML kit's application context and settings, when the host sets them. */
public final class MlAppHolder {
    private static final MlAppHolder INSTANCE = new MlAppHolder();

    public Context context;
    public MlAppSetting setting;

    public static MlAppHolder getInstance() {
        return INSTANCE;
    }
}
