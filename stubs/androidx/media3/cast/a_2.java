// Stands in for a media3-cast callback (androidx.media3:media3-cast, not served; obfuscated name
// a_2): the action it answers and its kind.
package androidx.media3.cast;

public final class a_2 {
    public final Object action;
    public final int kind;

    public a_2(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }
}
