/*
 * Immutable pair of a URL and an optional close parameter, compared by both fields.
 */
package unnamed

data class InAppWebViewState(
    val url: String,
    val closeParam: String?,
)
