/*
 * Mutable value holding one time-lapse analysis output: four integer bounds, a class id, three
 * bitmaps and a list of float-array points. TimeLapseAnalyzer builds one for each returned parcel.
 * equals and hashCode cover the same nine fields, so equal results hash alike.
 */
package timelapse;

import android.graphics.Bitmap;

import app.util3.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AnalysisResult {
    public int bottom;
    public Bitmap frame;
    public Bitmap mask;
    public List<float[]> points;
    public int right;
    public Bitmap thumbnail;
    public int top;
    public int classId;
    public int left;

    public AnalysisResult(int top, int left, int classId, int right, int bottom, Bitmap frame, Bitmap mask, Bitmap thumbnail, ArrayList<float[]> points) {
        this.top = top;
        this.left = left;
        this.classId = classId;
        this.right = right;
        this.bottom = bottom;
        this.frame = frame;
        this.mask = mask;
        this.thumbnail = thumbnail;
        this.points = points;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AnalysisResult)) {
            return false;
        }
        AnalysisResult analysisResult = (AnalysisResult) obj;
        // Each field goes through CommonUtils.equalsSafe, and the first mismatch short-circuits
        // the rest.
        return CommonUtils.equalsSafe(this.top, analysisResult.top) && CommonUtils.equalsSafe(this.right, analysisResult.right) && CommonUtils.equalsSafe(this.bottom, analysisResult.bottom) && CommonUtils.equalsSafe(this.left, analysisResult.left) && CommonUtils.equalsSafe(this.classId, analysisResult.classId) && CommonUtils.equalsSafe(this.frame, analysisResult.frame) && CommonUtils.equalsSafe(this.mask, analysisResult.mask) && CommonUtils.equalsSafe(this.thumbnail, analysisResult.thumbnail) && CommonUtils.equalsSafe(this.points, analysisResult.points);
    }

    public int hashCode() {
        // Every field is public and mutable, so changing one after storing the object in a
        // hash-based collection changes its hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.top), Integer.valueOf(this.right), Integer.valueOf(this.bottom), Integer.valueOf(this.left), Integer.valueOf(this.classId), this.frame, this.mask, this.thumbnail, this.points});
    }

    /**
     * Leaves every int at 0 and every reference null.
     */
    public AnalysisResult() {
    }
}
