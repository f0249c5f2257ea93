// Stands in for CameraX's VideoRecordEvent (androidx.camera:camera-video, not served): an event of
// a recording of the stand-in camera device.
package androidx.camera.video;

public class VideoRecordEvent {
}
