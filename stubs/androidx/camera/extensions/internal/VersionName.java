// Stands in for CameraX's extensions VersionName (androidx.camera:camera-extensions, not served):
// the version of the extensions library.
package androidx.camera.extensions.internal;

public class VersionName {
}
