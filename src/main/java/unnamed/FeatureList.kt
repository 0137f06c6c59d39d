/*
 * Holds a header, a list of feature strings and an expanded flag; EMPTY is collapsed with a blank
 * header.
 */
package unnamed

data class FeatureList(
    val isExpanded: Boolean,
    val header: String,
    val features: List<String>,
) {
    companion object {
        val EMPTY = FeatureList(
            header = "",
            features = emptyList(),
            isExpanded = false,
        )
    }
}
