package geometry;

/** A rectangle in float coordinates (left, top, right, bottom). */
public class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatRect() {
    }

    /** The box of an editor rect (a left, d top, c right, b bottom). */
    public FloatRect(com.huawei.hms.videoeditor.sdk.bean.HVERect rect) {
        left = rect.a;
        top = rect.d;
        right = rect.c;
        bottom = rect.b;
    }
}
