package module

/** A template as the template edit page holds it: its items, one per clip slot. */
class ModuleInfo {
    @JvmField
    var items: MutableList<Any> = ArrayList()
}
