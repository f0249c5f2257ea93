/*
 * Holds a fixed capacity and a RotateBlurTransitionProgram built from size. Its mutable counters,
 * timestamp and gain start at zero, and step starts at 0.0133.
 */
package app.media2;

public final class SampleBuffer extends TextureQuad {
    public final RotateBlurTransitionProgram buffer;
    public int count;
    public int position;
    public final int capacity;
    public long timestamp;
    public float gain = 0.0f;
    public float step = 0.0133f;

    public SampleBuffer(int capacity, int size) {
        this.capacity = capacity;
        this.buffer = new RotateBlurTransitionProgram(size);
    }
}
