package faceblock;

/**
 * One face that face blocking found on a clip, as the face blocking panel lists it: its id, its
 * thumbnail as Base64 and where its asset starts on the timeline.
 */
public final class FaceBlockItem {
    public final int faceId;
    public final String faceData;
    public final Long timeStamp;

    public FaceBlockItem(int faceId, String faceData, Long timeStamp) {
        this.faceId = faceId;
        this.faceData = faceData;
        this.timeStamp = timeStamp;
    }
}
