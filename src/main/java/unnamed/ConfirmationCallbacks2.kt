/*
 * Callbacks for a confirmation flow: back, close, retry, start and stop, plus onResult with two
 * banner states, a dismiss flag and text.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState

interface ConfirmationCallbacks2 {
    fun onBack()
    fun onClose()
    fun onResult(adjustedParkingTypeState: BannerState.AdjustedParkingTypeState, freeParkingBannerState: BannerState.FreeParkingBannerState, isDismissOverridden: Boolean, text: String)
    fun onRetry()
    fun onStart()
    fun onStop()
}
