package com.google.android.gms.internal.cast

import project.ProjectHolder

/** The projects a template download fills in. */
class z_2 {
    @JvmField
    var b: List<ProjectHolder>? = null
}
