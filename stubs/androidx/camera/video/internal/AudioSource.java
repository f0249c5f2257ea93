// Stands in for CameraX's AudioSource (androidx.camera:camera-video, not served): the stand-in
// camera device has no microphone, so its audio source holds nothing to release.
package androidx.camera.video.internal;

public final class AudioSource {

    /** Releases the source (posted by release): nothing is held. */
    public static void e(AudioSource source) {
    }

    /** Starts (a) and stops (c) reading: the stand-in device has no microphone to read. */
    public static void a(AudioSource source) {
    }

    public static void c(AudioSource source) {
    }
}
