package data;

import android.content.Context;
import android.content.SharedPreferences;

import appconfig.AppConfigHolder;

/**
 * The TTS kit's saved settings (e.g. the speaker list under "tts_speaker_json").
 */
public final class SpUtils {
    public final SharedPreferences preferences;

    private SpUtils(Context context) {
        this.preferences = context.getSharedPreferences("tts_settings", Context.MODE_PRIVATE);
    }

    public static final class Holder {
        public static final SpUtils INSTANCE = new SpUtils(AppConfigHolder.getInstance().context);
    }
}
