package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationArgs
import unnamed.StopConfirmationActions
import unnamed.getLongFromEntry

@Composable
internal fun ConfirmationScreenContent(
    entry: NavBackStackEntry,
    stopConfirmationHolder: StopConfirmationActions,
    isFullScreen: Boolean,
    testTag: String,
) {
    // The factory may yield null when no view model is available, in which case the sheet closes.
    val handler = stopConfirmationHolder.callbacks.contentFactory
    val cachedHandler = handler()

    if (cachedHandler == null) {
        // Closing runs as an effect, once per entry into composition, instead of during
        // composition.
        LaunchedEffect(Unit) {
            closeSheetWithoutViewModel(stopConfirmationHolder)
        }
    } else {
        // The flag goes into the initial state ConfirmationContent builds. (The first commit's update of it through
        // the view model, which nothing reads, stands in src/outside/java as ConfirmationScreenContent.2.kt.)

        val platformLocal = androidx.compose.ui.platform.LocalHapticFeedback.current
        // The parking id is read from the navigation arguments of the back stack entry
        val entryParkingId = StopConfirmationArgs.ongoingParkingIdArg.getLongFromEntry(entry)

        // The content is shown only while the parking from the entry still exists; otherwise the
        // sheet closes or the ended-parking callback runs.
        EnsureParkingExists(
            "stopConfirmationSheet",
            entryParkingId,
            cachedHandler.ensureParkingExistsHandlerProvider::get,
            stopConfirmationHolder::onClose,
            { stopConfirmationHolder.onParkingEnded(it, platformLocal, entry) },
        ) {
            // The entry's parking id, the caller's test tag and the full-screen flag are passed
            // through unchanged.
            it.ConfirmationContent(
                handler = cachedHandler,
                parkingId = entryParkingId,
                errorSink = stopConfirmationHolder,
                testTag = testTag,
                isFullScreen = isFullScreen,
            )
        }
    }
}
