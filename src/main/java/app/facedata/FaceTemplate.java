package app.facedata;

import java.util.List;

/**
 * One face found for face blocking: its id, its thumbnail as Base64, where its asset starts on the
 * timeline, and the mask indices the engine gave it.
 */
public final class FaceTemplate {
    public int faceId;
    public String thumbnail;
    public long startTime;
    public List<Integer> maskIndices;

    public FaceTemplate(int faceId, String thumbnail, long startTime, List<Integer> maskIndices) {
        this.faceId = faceId;
        this.thumbnail = thumbnail;
        this.startTime = startTime;
        this.maskIndices = maskIndices;
    }
}
