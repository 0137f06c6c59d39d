/*
 * Immutable value holding one url string, compared by value as a data class.
 */
package unnamed

data class PackageManagement(val url: String)
