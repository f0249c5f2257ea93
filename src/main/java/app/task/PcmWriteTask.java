/*
 * Writes one PCM buffer to the player's AudioTrack when run.
 */
package app.task;

import app.audio.AudioPlayer;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/**
 * A write of PCM to a player; kind 2 writes to the timeline player's AudioTrack.
 */
public final class PcmWriteTask implements Runnable {
    public final int kind;
    public final AudioPlayer player;
    public final byte[] pcm;

    public PcmWriteTask(int kind, AudioPlayer player, byte[] pcm) {
        this.kind = kind;
        this.player = player;
        this.pcm = pcm;
    }

    @Override
    public final void run() {
        // Any kind but 2, or a stopped player, makes the run a no-op.
        if (kind != 2 || player.stopped) {
            return;
        }
        int written = player.audioTrack.write(pcm, 0, pcm.length);
        // A negative count is an AudioTrack error code, which is only logged and not retried.
        if (written < 0) {
            EditorLog.error("AudioTrack write failed: " + written);
        }
    }
}
