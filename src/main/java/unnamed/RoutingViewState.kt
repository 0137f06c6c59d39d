/*
 * An immutable view state that holds one loading flag, which defaults to false.
 */
package unnamed

data class RoutingViewState(
    val isLoading: Boolean = false,
)
