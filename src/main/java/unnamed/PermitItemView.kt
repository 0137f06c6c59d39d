/*
 * Immutable value with a permit's title, subtitle and license plate text.
 */
package unnamed

data class PermitItemView(
    val title: String,
    val subtitle: String,
    val licensePlate: String
)
