/*
 * Serializable payload pairing a stopped-parking summary with a flag for showing it, under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.BackFromDonePopupExtra")
data class BackFromDonePopupExtra(
    val shouldShowSummary: Boolean,
    val summary: StoppedParkingSummary,
)
