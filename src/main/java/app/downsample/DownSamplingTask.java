/*
 * Request fields filled by startDownSampling; output size defaults to -1.
 */
package app.downsample;

public final class DownSamplingTask {
    public String inputPath;
    public String outputPath;
    public int outputWidth = -1;
    public int outputHeight = -1;
    public long maxDurationMs;
}
