/*
 * Holds three nullable values: a string, a long and a map position.
 */
package unnamed

class SearchState(
    val first: String?,
    val second: Long?,
    val third: PositionOnMap?
)
