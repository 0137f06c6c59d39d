package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationNavigation
import unnamed.StopConfirmationHolder

@Composable
internal fun ConfirmationScreenContent(
    entry: NavBackStackEntry,
    stopConfirmationHolder: StopConfirmationHolder,
    showPriceInfo: Boolean,
    parkingId: String,
) {
    // The factory may yield null when no handler is available, in which case the sheet closes.
    val handler = stopConfirmationHolder.callbacks.getContentFactory()
    val cachedHandler = handler()

    if (cachedHandler == null) {
        // Closing runs as an effect, once per entry into composition, instead of during
        // composition.
        LaunchedEffect(Unit) {
            stopConfirmationHolder.onClose()
        }
    } else {
        // Re-keyed on the flag, so the handler is updated whenever the price info visibility
        // changes.
        LaunchedEffect(showPriceInfo) {
            cachedHandler.setShowPriceInfo(showPriceInfo)
        }

        val platformLocal = androidx.compose.ui.platform.LocalHapticFeedback.current
        // The parking id is read from the navigation arguments of the back stack entry
        val entryParkingId = with(StopConfirmationNavigation) { entry.parkingId() }

        // The content is shown only while the parking from the entry still exists; otherwise the
        // sheet closes or the ended-parking callback runs.
        EnsureParkingExists(
            "stopConfirmationSheet",
            entryParkingId,
            cachedHandler.ongoingParking::get,
            stopConfirmationHolder::onClose,
            { stopConfirmationHolder.onParkingEnded(it, platformLocal, entry) },
        ) {
            // Both the entry parking id and the caller's non-null id are passed through unchanged.
            ConfirmationContent(
                contentHandler = cachedHandler,
                parkingId = entryParkingId,
                stopConfirmationHolder = stopConfirmationHolder,
                parkingIdNonNullable = parkingId,
                showPriceInfo = showPriceInfo,
            )
        }
    }
}
