/*
 * Holds an optional header and a list of feature text lines.
 */
package unnamed

data class PackageFeatures(
    val header: String?,
    val items: List<String>,
)
