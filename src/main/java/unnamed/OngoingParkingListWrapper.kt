/*
 * Serializable wrapper that puts a list of OngoingParkingDto under a top-level "parkings" key.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OngoingParkingListWrapper(
    val parkings: List<OngoingParkingDto>,
)
