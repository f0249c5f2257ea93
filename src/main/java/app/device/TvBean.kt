/*
 * Pairs a title with a list of named TV path entries.
 */
package app.device

data class TvBean(val title: String, val list: List<CommonMDBean>) {
    constructor() : this("", emptyList())

    data class CommonMDBean(val tvName: String, val tvPath: String)
}
