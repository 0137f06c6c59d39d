package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.parking.R
import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.DurationOptionsPicker
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.ChooserState
import net.quarotro.rally.components.SecondaryButton

/**
 * The start flow's policy duration chooser sheet (BottomSheetHost; declared nowhere: written from its one
 * caller, PolicyDurationChooserComposable, and its state, ChooserState.DurationState, as the extend flow's policy chooser
 * and the wheel draw theirs): the policy's day, hour and minute pickers at the selected duration, whose pick is the
 * handlers' primary action, the end time the selected duration reaches from now, and the button, titled with the
 * order's price once it is priced (the wheel's titles), in the state's button state, which confirms the duration.
 * The first commit's other form of the sheet (a top-level BottomSheetHost over ParkingSessionInfo3, with a top bar and a
 * location sheet) stands in src/outside/java/unnamed/ParkByOrderSheets.kt (its top bar, duration summary and location
 * details are declared nowhere).
 */
object ParkByOrderSheets {

    @Composable
    fun BottomSheetHost(
        state: ChooserState.DurationState,
        clock: Clock,
        handlers: ActionHandlers,
        modifier: Modifier?,
    ) {
        val padding = 16.dp
        Column(
            modifier = (modifier ?: Modifier).padding(vertical = padding).testTag("policy_duration_screen"),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DurationOptionsPicker(
                config = state.config,
                duration = state.durationSelected,
                onDurationSelect = handlers.primaryAction,
                modifier = Modifier.weight(1f),
            )
            showEndTime(
                duration = state.durationSelected.inWholeMilliseconds,
                currentTime = clock.toEpochMillis(),
                modifier = Modifier.padding(horizontal = padding),
                maxAdjustmentMins = state.timeAdjustedState,
            )
            val price = state.formattedPrice
            SecondaryButton(
                text = if (price != null) {
                    stringResource(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, price)
                } else {
                    stringResource(R.string.strings_park_by_order_duration_chooser_cta_title)
                },
                modifier = Modifier.padding(horizontal = padding),
                onClick = handlers.onConfirmed,
                state = state.ctaButtonState.toRallyButtonStateFromUi(),
            )
        }
    }
}
