package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import unnamed.viewModel

/**
 * The report-failed-stop flow's end time page (the source of the compiled route content
 * ReportFailedStopEndTimePickerScreen, in src/outside): shows the end time picker for the parking the flow's
 * storage holds; with no parking stored it goes back.
 */
@Composable
internal fun ReportFailedStopEndTimePickerScreen(
    onContinue: () -> Unit,
    getCommonViewModel: @Composable () -> ReportFailedStopViewModel,
) {
    val viewModel = getCommonViewModel()
    val onBackPressed = rememberOnBackPressInjector()
    if (viewModel().ongoingParking != null) {
        ReportFailedStopEndTimePickerView(onBackPressed, onContinue, viewModel.endTimePickerHandler.value)
    } else {
        // Runs the back navigation once while this branch stays composed.
        LaunchedEffect(Unit) { onBackPressed() }
    }
}
