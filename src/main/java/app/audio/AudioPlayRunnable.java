package app.audio;

/**
 * Queues one mixed timeline step's audio frames on the player and wakes its pump.
 */
public final class AudioPlayRunnable implements Runnable {
    public final AudioPlayer player;
    public final AudioFrameList frames;

    public AudioPlayRunnable(AudioPlayer player, AudioFrameList frames) {
        this.player = player;
        this.frames = frames;
    }

    @Override
    public final void run() {
        if (player.stopped) {
            return;
        }
        player.frameQueue.addAll(frames.frames);
        player.signalReady();
    }
}
