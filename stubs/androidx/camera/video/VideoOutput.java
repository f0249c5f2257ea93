// Stands in for CameraX's VideoOutput (androidx.camera:camera-video, not served): the states of the
// video source that a recorder is told of.
package androidx.camera.video;

public interface VideoOutput {
    enum SourceState {
        ACTIVE_STREAMING,
        ACTIVE_NON_STREAMING,
        INACTIVE
    }
}
