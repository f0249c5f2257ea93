/*
 * Runs the recorder's audio read-and-write pass and turns an IllegalStateException from it into a
 * cancelled recording. On that failure it notifies the builder's cancel callback unless the stop
 * was forced. It then marks audio as finished, interrupts recording, calls d() on the audio
 * encoder and clears the field. Last, it logs the totals.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.engine.audio.HmcAudioEncoder;


/**
* Runs the recorder's audio encoding and cancels the recording if it fails.
*/
public final class AudioEncodeTask implements Runnable {

    public final ExportRecorder encoder;

    public AudioEncodeTask(ExportRecorder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        try {
            ExportRecorder.readAndWriteAudio(encoder);
        } catch (IllegalStateException e) {
            // When forceStopped is set the failure goes unreported; otherwise a non-null callback
            // receives 2 and the exception message.
            if (!encoder.forceStopped) {
                ExportRecorder.CancelCallback callback = encoder.builder.cancelCallback;
                if (callback != null) {
                    String message = e.getMessage();
                    ((com.huawei.hms.videoeditor.sdk.a_2.d) callback).a(2, message);
                }
            }
            encoder.audioFinished = true;
            encoder.interruptRecord();

            HmcAudioEncoder audioEncoder = encoder.audioEncoder;
            if (audioEncoder != null) {
                audioEncoder.d();
                encoder.audioEncoder = null;
            }
        }

        // Only IllegalStateException is caught, so this line logs after a normal finish or after
        // that failure; any other exception skips it.
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("STATS_AUDIO encoded pcm bytes: " + encoder.totalAudioBytes + ", durationUs: " + encoder.audioPtsUs);
    }
}
