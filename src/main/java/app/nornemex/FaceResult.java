/*
 * Value object for one detected face: an id, a bounding box given as left, top, right and bottom,
 * and a list of mask indices, as produced by FenreNexAnalyzer.convertResults. Equality and hashing
 * depend on faceId alone, so two results with the same id but different boxes are equal.
 */
package app.nornemex;

import android.graphics.Bitmap;

import com.huawei.hms.common.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class FaceResult {
    public final int faceId;

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final Bitmap thumbnail;

    public List<Integer> maskIndices = new ArrayList<>();
    public float[] landmarks = new float[]{};
    public FaceResult(int faceId, float left, float top, float right, float bottom, ArrayList<Integer> maskIndices){
        this.faceId = faceId;
        // The constructor always leaves landmarks and thumbnail null, overriding the empty-array
        // initializer.
        this.landmarks = null;
        this.thumbnail = null;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The caller's list reference is stored as is, replacing the default empty list.
        this.maskIndices = maskIndices;
    }

    public List<Integer> getMaskIndices() {
        return maskIndices;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public int getFaceId() {
        return faceId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FaceResult)) {
            return false;
        }
        FaceResult faceResult = (FaceResult) o;
        return Objects.equal(faceId, faceResult.faceId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(faceId);
    }


}
