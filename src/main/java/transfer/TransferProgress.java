/*
 * Fixed snapshot of a transfer's progress: a progress value, total and finished sizes, and a speed
 * that toString labels as bytes per second.
 */
package transfer;

public final class TransferProgress {

    public final int progress;

    public final long totalSize;
    public final long finishedSize;
    public final long speed;

    public TransferProgress(int progress, long totalSize, long finishedSize, long speed) {
        this.progress = progress;
        this.totalSize = totalSize;
        this.finishedSize = finishedSize;
        this.speed = speed;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // For progress 50, total 2048, finished 1024 and speed 512, this yields
        // Progress{progress=50, totalSize=2048, finishedSize=1024, speed=512(byte/s)}.
        stringBuilder.append("Progress{progress=").append(this.progress).append(", totalSize=")
                .append(this.totalSize).append(", finishedSize=").append(this.finishedSize).append(", speed=")
                .append(this.speed).append("(byte/s)}");
        return stringBuilder.toString();
    }
}
