package pick

/** The media source (folder) the picker is switched to. */
class SourceChangeEvent(@JvmField val source: String?)
