package stateview

/** The state views a list page shows in its state container. */
object StateViewConfig {

    /** [emptyLayout] is shown when the list has no item; 0 shows nothing. */
    class StateViewBuilder {
        var emptyLayout: Int = 0

        /** The same setting as [emptyLayout]. */
        var emptyLayoutId: Int
            get() = emptyLayout
            set(value) {
                emptyLayout = value
            }
    }
}
