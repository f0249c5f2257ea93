/*
 * Holds the state of one time-lapse run: the loaded TimeLapseAnalyzer, running and first-frame
 * flags, a frame counter, an accumulated cost in milliseconds and the encoder that frames are
 * written to. TimeLapseInitCallback sets the analyzer and adds the load time to totalCostTime.
 * VideoEncoderTask reads the analyzer and increments the counters per frame, and ReleaseTask reads
 * the counters and then resets them. Static helpers compute a cosine from an angle in degrees and
 * decode an image file scaled to fit 1080x1920, with both sides rounded down to multiples of 4.
 */
package ai.task;

import android.content.Context;
import android.graphics.Bitmap;

import timelapse.TimeLapseAnalyzer;

import com.huawei.hms.videoeditor.ai.HVEAIApplication;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.File;
import java.io.IOException;

/**
 * 缩时摄影引擎，负责缩时摄影分析
 */

public final class ImageTimeLapseEngine {

    /**
     * 内部分析器
     */
    public TimeLapseAnalyzer analyzer;
    /**
     * VideoEncoderTask checks this before each frame and before each draw, so clearing it ends the
     * frame loop early.
     */
    public boolean running = true;
    /**
     * VideoEncoderTask passes TRUE to analyseFrame only for index 0 while this is set, then clears
     * it, so later runs on this instance analyse no first frame unless something sets it back.
     */
    public boolean firstFrame = true;
    /**
     * 模型底层目录，兼容不备份
     */
    public String modelRootPath = "";

    // 分析帧数
    public int analyzedFrames = 0;

    // 总的分析耗时
    public long totalCostTime = 0;

    // 帧编码器
    public VideoEncoder encoder;

    /**
     * Uses the application context's no-backup files directory as the root. If there is no context
     * or the canonical path throws, rootPath stays empty and the result begins directly with the
     * separator.
     */
    public ImageTimeLapseEngine() {
        String rootPath = "";
        Context context = HVEAIApplication.a;
        if (context != null) {
            try {
                rootPath = context.getNoBackupFilesDir().getCanonicalPath();
            } catch (IOException e) {
                aa_2.c("getModelRootPath failed");
            }
        }
        modelRootPath = rootPath + File.separator + "videoeditor-ai/";
    }

    /**
     * Degrees in [-180,0) are passed as -deg*PI and degrees in [0,180] as (360-deg)*PI to
     * MathUtils.cosine; anything outside [-180,180] returns 0. For example, deg 90 passes 270*PI.
     */
    public static float cosineOf(int deg){
        if (deg >= -180 && deg < 0) {
            return (float)MathUtils.cosine(- deg * Math.PI);
        } else if (deg >= 0 && deg <= 180) {
            return (float)MathUtils.cosine((360 - deg) * Math.PI);
        } else {
            return 0;
        }
    }

    /**
     * Returns null when decoding yields null or anything throws. An image within 1080x1920 keeps
     * its size apart from rounding each side down to a multiple of 4. A larger image is divided by
     * the larger of its two scale ratios so that both sides fit: 2160x1920 gives ratios 2.0 and
     * 1.0, divisor 2, result 1080x960.
     */
    public static Bitmap loadScaledBitmap(String inputPath) {
        Bitmap bitmap = null;
        try {
            Bitmap decoded = ImageUtils.decodeBitmap(inputPath);
            if (decoded == null) {
                aa_2.c("decode bitmap is null");
                return null;
            }
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            if (width>1080 || height>1920) {
                float scaleW = width * 1.0f / 1080;
                float scaleH = height * 1.0f / 1920;
                float max = scaleW < scaleH ? scaleH : scaleW;
                if (max < 1) {
                    max = 1;
                }
                // The /4*4 truncation is applied after scaling, so 1081 becomes 1080 and 1083
                // becomes 1080 as well.
                bitmap = Bitmap.createScaledBitmap(decoded, (int)(decoded.getWidth() / max)/4*4, (int)(decoded.getHeight() / max)/4*4, true);
            } else {
                return Bitmap.createScaledBitmap(decoded, width/4*4, height/4*4, true);
            }
        } catch (Exception e) {
            aa_2.c(e.getMessage());
        }
        return bitmap;
    }
}
