package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * View model of the "Swish is not installed" sheet: tracks the sheet's events and opens the
 * Swish app's store page.
 */
class SwishIsNotInstalledViewModel(
    val analyticsRecorder: DelegatingTracker,
) : ViewModel() {

    /**
     * Every event emitted here is tracked.
     */
    val events = FlowCollector<ConfigSection> { analyticsRecorder.track(it) }

    /**
     * Tracking runs first and onDone runs last, after the store page has been requested.
     */
    fun onInstallClick(uriHandler: UriHandler, onDone: () -> Unit) {
        analyticsRecorder.track(SwishNotInstalledGoToPlayStoreEvent(0))
        uriHandler.openUri("market://details?id=se.bankgirot.swish")
        onDone()
    }

    fun onDismissClick(dismiss: () -> Unit) {
        dismiss()
    }
}
