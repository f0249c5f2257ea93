package project

/** Holds a template's project (the material ids it uses). */
class ProjectHolder {
    @JvmField
    var project: Any? = null
}
