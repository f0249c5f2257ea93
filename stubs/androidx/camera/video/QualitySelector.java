// Stands in for CameraX's QualitySelector (androidx.camera:camera-video, not served): the stand-in
// camera records at one size, so a selector carries no choice.
package androidx.camera.video;

public final class QualitySelector {
}
