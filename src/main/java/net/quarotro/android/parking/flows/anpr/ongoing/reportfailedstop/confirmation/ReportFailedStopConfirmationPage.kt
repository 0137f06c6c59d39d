package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import unnamed.StoppedParkingSummary
import unnamed.viewModel

/**
 * The report-failed-stop flow's confirmation page with the reported end time (the source of the compiled route
 * content ReportFailedStopConfirmationScreen, in src/outside): shows the flow's confirmation for the parking the
 * flow's storage holds; with no parking stored it goes back. Its stop also stops the ANPR beacon scanner service, as on
 * the page without price.
 */
@Composable
internal fun ReportFailedStopConfirmationScreen(
    getCommonViewModel: @Composable () -> ReportFailedStopViewModel,
    onParkingFinished: (StoppedParkingSummary) -> Unit,
) {
    val viewModel = getCommonViewModel()
    val onBackPressed = rememberOnBackPressInjector()
    if (viewModel().ongoingParking != null) {
        val handler = viewModel.confirmationHandler.value
        val context: Context = LocalContext.current
        // Rebuilt when the context or the callback changes.
        val onParkingStopped = remember(context, onParkingFinished) {
            { summary: StoppedParkingSummary ->
                // The beacon scanner service is stopped before the summary is passed on.
                context.stopService(Intent(context, BeaconScannerService::class.java))
                onParkingFinished(summary)
            }
        }
        ReportFailedStopConfirmationView(onBackPressed, handler, onParkingStopped)
    } else {
        // Runs the back navigation once while this branch stays composed.
        LaunchedEffect(Unit) { onBackPressed() }
    }
}
