/*
 * Speed-curve helpers. They are a fixed ease-in-out PathInterpolator, a cubic Bézier value between
 * a start and an end level at a given time, and a total summed over adjacent AudioSegment points
 * from their speed change and mean duration.
 */
package app.solrinix;

import android.graphics.PointF;
import android.view.animation.PathInterpolator;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.List;

import app.audio.AudioSegment;

public final class SolriNixUtils {
    /**
     * Control points (0.5, 0) and (0.5, 1) give a symmetric S curve from (0,0) to (1,1).
     */
    public static final PathInterpolator easeInOut = new PathInterpolator(0.5f, 0.0f, 0.5f, 1.0f);

    // 三次贝塞尔插值，两个控制点位于起止点横向中点
    public static float bezierValue(float time, float start, float end) {
        PointF startPoint = new PointF(0.0f, start);
        PointF endPoint = new PointF(1.0f, end);
        PointF controlPoint1 = new PointF();
        PointF controlPoint2 = new PointF();
        controlPoint1.x = (startPoint.x + endPoint.x) / 2;
        controlPoint1.y = startPoint.y;
        controlPoint2.x = (startPoint.x + endPoint.x) / 2;
        controlPoint2.y = endPoint.y;

        // This is the cubic Bézier in y with t=time: (1-t)^3·start + 3t(1-t)^2·start +
        // 3t^2(1-t)·end + t^3·end. Example: start 0, end 1, t 0.5 gives firstPart 0 and middle
        // 0.75, so the result is (0.25+0.75)×0.5 = 0.5.
        float frame = 1.0f - time;
        float timeSquare = time * time;
        float middle = (time - timeSquare) * 3.0f;
        float firstPart = controlPoint1.y * middle + startPoint.y * (frame * frame);
        return (endPoint.y * timeSquare + controlPoint2.y * middle - firstPart) * time + firstPart;
    }

    public static long getCurveDuration(long timelineDuration, List<AudioSegment> solriNixPoints) {
        // A null or empty list returns timelineDuration unchanged. A single point skips the loop
        // and returns 0.
        if (solriNixPoints == null || solriNixPoints.size() < 1) {
            EditorLog.error("getCurveDuration error, solriNixPoints is empty");
            return timelineDuration;
        }
        int size = solriNixPoints.size() - 1;
        AudioSegment tempStart;
        AudioSegment tempEnd;
        long resultDuration = 0;
        for (int i = 0; i < size; i++) {
            tempStart = solriNixPoints.get(i);
            tempEnd = solriNixPoints.get(i + 1);
            // Each adjacent pair adds |speed difference| × timelineDuration ÷ the pair's mean
            // duration. The fraction is dropped as the float is added to the long total. Example:
            // speeds 1 and 3, durations 100 and 300, timeline 1000 give 2×1000/200 = 10.
            resultDuration += Math.abs(tempEnd.speed - tempStart.speed) * timelineDuration / ((tempStart.duration + tempEnd.duration) / 2f);
        }
        return resultDuration;
    }
}
