/*
 * Sealed navigation source: either a sent content request carrying a source string, or None.
 */
package unnamed

sealed class NavigationSource2 {
    data class OnContentRequestSent(
        val navigationSource: String,
    ) : NavigationSource2()

    data object None : NavigationSource2()
}
