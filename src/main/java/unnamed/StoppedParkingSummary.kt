/*
 * Serializable summary of a stopped parking. orderParkingId may be absent from the input, and the
 * fixed serial name keeps its serialized identity apart from this package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.StoppedParkingSummary")
data class StoppedParkingSummary(
    val parkingId: Long,
    val parkingUserId: Long,
    val orderParkingId: String? = null,
    val isCharging: Boolean,
)
