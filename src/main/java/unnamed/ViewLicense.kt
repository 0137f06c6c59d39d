/*
 * Data class for a license entry: title, URL and an optional identifier.
 */
package unnamed

data class ViewLicense(
    val title: String,
    val identifier: String?,
    val url: String
)
