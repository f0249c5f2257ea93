package androidx.media3.exoplayer.analytics

/** What a cancelled recognition stops: the screen [b] and the asset [c] being recognised. */
class x_2(@JvmField val b: Any?, @JvmField val c: Any?)
