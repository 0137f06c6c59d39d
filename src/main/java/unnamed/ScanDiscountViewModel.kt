package unnamed

import androidx.lifecycle.ViewModel
import net.quarotro.android.discounts.add.InputScreenType

/**
 * The scan-discount page's view model (declared nowhere; written from its caller ScanDiscountRoute, which hands
 * [onCodeScanned] to the page as its screen-seen tracking): the page opened from an ongoing parking reports the input it
 * shows (the scanner or the manual entry) as seen from the ongoing parking, as the account's add-discount page reports
 * it from the discounts list.
 */
class ScanDiscountViewModel(
    val analyticsRecorder: DelegatingTracker,
) : ViewModel() {

    fun onCodeScanned(type: InputScreenType) {
        analyticsRecorder.track(
            when (type) {
                InputScreenType.SCAN -> DiscountAddScannerScreenSeen(DiscountAddScannerScreenSeen.EventSource.OngoingParking)
                InputScreenType.MANUAL -> DiscountAddManualScreenSeenEvent(DiscountAddManualScreenSeenEvent.ScreenSource.OngoingParking)
            }
        )
    }
}
