/*
 * Logs the position callbacks of an AudioTrack under the player's current task id: the marker
 * event and each periodic update, which adds the playback head position in frames. It only reads
 * the player's currentTaskId.
 */
package app.payload;

import android.media.AudioTrack;

import logging.AppLogger;

/**
 * Logs the player's track position as it plays.
 */
public final class PositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    public final AudioPlayer player;

    public PositionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onMarkerReached(AudioTrack track) {
        AppLogger.debug("marker reached, task " + player.currentTaskId);
    }

    @Override
    public final void onPeriodicNotification(AudioTrack track) {
        AppLogger.debug("position " + track.getPlaybackHeadPosition() + ", task " + player.currentTaskId);
    }
}
