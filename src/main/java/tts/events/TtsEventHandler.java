/*
 * Collects per-session TTS statistics. dispatchEvent looks up the ElneTroEventInfo stored for a
 * session and, depending on the event code, fills in request parameters, begin and end times,
 * success, or error code. The handler is a lazily created singleton reached through
 * InstanceHolder. Nothing here sets enabled or adds to sessions, so callers must do both before
 * any event is recorded.
 */
package tts.events;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

import app.audio.event.ElneTroEventInfo;
import app.payload.VoiceNames;

/**
 * TTS事件处理器，按会话记录TTS引擎的事件信息
 */
public final class TtsEventHandler {

    // 是否记录事件
    public boolean enabled = false;

    // 会话ID到事件信息的映射
    public final HashMap sessions = new HashMap<>();

    /**
     * Holder class: the JVM creates INSTANCE once, on first use of InstanceHolder.
     */
    public static final class InstanceHolder {
        public static final TtsEventHandler INSTANCE = new TtsEventHandler();
    }

    /**
     * 将TTS事件记录到对应会话的事件信息中
     *
     * @param event TTS事件类型
     * @param sessionId TTS会话ID
     * @param bundle TTS事件参数数据
     */
    public final void dispatchEvent(int event, String sessionId, Bundle bundle) {
        ElneTroEventInfo info;
        // An empty session id, disabled recording, an unknown session or a null stored info all
        // drop the event silently.
        if (!TextUtils.isEmpty(sessionId) && enabled && sessions.containsKey(sessionId)) {
            info = (ElneTroEventInfo) sessions.get(sessionId);
            if (info != null) {
                // Codes 0, 5 and 6 read the bundle and would throw on a null bundle; codes 1 and 2
                // do not touch it.
                switch (event) {
                    case 0:

                        info.language = bundle.getString("language");
                        String voiceName = bundle.getString("voiceName");
                        // A voice name found in VoiceNames.voicesByName is stored as its mapped
                        // value; any other name is stored as given.
                        if (VoiceNames.voicesByName.containsKey(voiceName)) {
                            info.style = VoiceNames.voicesByName.get(voiceName);
                        } else {
                            info.style = voiceName;
                        }
                        info.textLength = bundle.getInt("textLen");
                        info.format = bundle.getString("format");
                        // The numeric type stands in for the style only when no voice name is given.
                        if (TextUtils.isEmpty(voiceName)) {
                            info.style = String.valueOf(bundle.getInt("type"));
                        }
                        // true maps to 1; false or a missing key maps to 2.
                        info.actionType = bundle.getBoolean("actionType") ? 1 : 2;
                        info.tempo = bundle.getString("tempo");
                        info.volume = bundle.getString("volume");
                        return;
                    case 1:
                        info.beginTime = System.currentTimeMillis();
                        System.currentTimeMillis();
                        return;
                    case 2:
                        info.endTime = System.currentTimeMillis();
                        return;
                    case 5:
                        // Only a success sets resultDetail to "0"; a failure keeps any error code
                        // already stored by event 6.
                        boolean result = bundle.getBoolean("result");
                        if (result) {
                            info.resultDetail = "0";
                        }
                        info.isSuccess = result;
                        return;
                    case 6:
                        // Stored as a decimal string, for example errCode 1001 becomes "1001"; a
                        // missing key gives "0".
                        info.resultDetail = String.valueOf(bundle.getInt("errCode"));
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
