/*
 * Immutable pair of display strings, a title and a body, for an error banner.
 */
package unnamed

data class ErrorBannerData(
    val title: String,
    val body: String,
)
