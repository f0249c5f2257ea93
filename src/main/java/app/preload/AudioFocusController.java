/*
 * Keeps an audio focus request for a HuaweiVideoEditor and the listener that answers focus
 * changes. init stores the editor, looks up the system AudioManager and, on Android O and later,
 * builds a request for AUDIOFOCUS_GAIN with game usage, music content and delayed gain allowed,
 * reporting to focusListener. abandonFocus hands focus back through that request on O and later,
 * or through the listener on older releases, so init must run before it.
 */
package app.preload;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/**
 * 音频焦点管理类
 */
public final class AudioFocusController {
    /**
     * Gain and all three loss kinds take the same path: editor.w() runs and the value is logged.
     * Any other code throws IllegalStateException from the callback. editor is read when a change
     * arrives and stays null until init sets it.
     */
    public final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    editor.w();
                    EditorLog.warn("focusChange value is : " + focusChange);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + focusChange);
            }
        }
    };

    public AudioManager audioManager;

    public AudioFocusRequest focusRequest;

    public HuaweiVideoEditor editor;

    /**
     * 释放音频焦点
     */
    public void abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * 初始化音频焦点请求
     * @param context context
     * @param editor editor
     */
    public void init(Context context, HuaweiVideoEditor editor) {
        this.editor = editor;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes playbackAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build();
        // Below O, focusRequest is left null and only focusListener is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener( focusListener ).build();
        }
    }

}
