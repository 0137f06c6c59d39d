/*
 * Three states of a filtered area list, each keeping its query; only Content carries the results
 * and a combined count.
 */
package unnamed

sealed class FilterState(open val filterQuery: String) {
    data class Error(override val filterQuery: String) : FilterState(filterQuery)
    data class Loading(override val filterQuery: String) : FilterState(filterQuery)
    data class Content(
        override val filterQuery: String,
        val filteredAreas: ArrayList<Any?>,
        val combinedAreasCount: Int
    ) : FilterState(filterQuery)
}
