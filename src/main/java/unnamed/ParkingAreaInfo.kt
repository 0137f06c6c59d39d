/*
 * Immutable title and subtitle strings with data-class value equality.
 */
package unnamed

data class ParkingAreaInfo(
    val title: String,
    val subtitle: String,
)
