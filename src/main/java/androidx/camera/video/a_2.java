/*
 * Runnable that forwards a recording record to one of two static Recorder calls, picked by the tag
 * a that each constructor sets.
 */
package androidx.camera.video;

public final class a_2 implements Runnable {
    public final int a;
    public final Recorder.RecordingRecord b;
    public final Object c;

    public a_2(Recorder.RecordingRecord recordingRecord, VideoRecordEvent event) {
        this.a = 1;
        this.b = recordingRecord;
        this.c = event;
    }

    public a_2(Recorder recorder, Recorder.RecordingRecord recordingRecord) {
        this.a = 0;
        this.c = recorder;
        this.b = recordingRecord;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.a((Recorder) this.c, this.b);
                return;
            // Any tag other than 0 lands here, where c is cast back to the event that the first
            // constructor stored.
            default:
                Recorder.RecordingRecord.i(this.b, (VideoRecordEvent) this.c);
                return;
        }
    }
}
