/*
 * Holds an ongoing parking together with an end time as one value.
 */
package unnamed

data class PriceDetailsPrecursor(
    val ongoingParking: OngoingParking,
    val endTime: Long
)
