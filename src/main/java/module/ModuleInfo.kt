package module

/** A template as the template edit page holds it: its items, one per clip slot. */
class ModuleInfo {
    @JvmField
    var items: MutableList<Any> = ArrayList()

    /** One item: i its start on the template's timeline (ms). */
    class Item {
        @JvmField
        var i: Long = 0L
    }
}
