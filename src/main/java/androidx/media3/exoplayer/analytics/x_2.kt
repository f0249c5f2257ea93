package androidx.media3.exoplayer.analytics

/** What a cancelled recognition stops: the screen [b] and the asset [c] being recognised. */
class x_2(@JvmField val b: Any?, @JvmField val c: Any?) {
    /** The same, built through the lambda group's kind (5: a recognition). */
    constructor(kind: Int, b: Any?, c: Any?) : this(b, c)
}
