package bean

/** A filter of the filter list: its [effect], or null for "no filter". */
class FilterData(@JvmField var effect: Effect?) {
    /** The filter effect [h] to apply and the effect lane [i] it goes on. */
    class Effect(@JvmField val h: Int, @JvmField val i: Int)
}
