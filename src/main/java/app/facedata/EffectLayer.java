package app.facedata;

/**
 * One picture or clip that face detection runs over: its file (a), the span of the file to search
 * in ms (b to c) and where the asset starts on the timeline (d).
 */
public final class EffectLayer {
    public String a;
    public long b;
    public long c;
    public long d;

    public EffectLayer(String path, long start, long end, long timelineStart) {
        this.a = path;
        this.b = start;
        this.c = end;
        this.d = timelineStart;
    }
}
