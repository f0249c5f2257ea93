// Stands in for CameraX's VideoSpec (androidx.camera:camera-video, not served): the video settings
// of a recording; only its quality selector is set by the project's code.
package androidx.camera.video;

public final class VideoSpec {
    public static final class Builder {
        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }
    }
}
