/*
 * Shows the park-by-order duration chooser: a scaffold with a top bar, a column of content, and a
 * modal sheet with the location details. Whether the sheet is shown is kept in local state. The
 * content's link callback sets it visible, and the sheet's dismiss sets it hidden. The top bar
 * receives the back-press injector as its back action.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.DurationOptionsPicker
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.PrimaryButton

@Composable
fun BottomSheetHost(
    state: ParkingSessionInfo3,
    clock: Clock,
    callbacks: ActionHandlers,
    modifier: Modifier = Modifier,
) {
    val onBackPressActionInjector = rememberOnBackPressInjector()
    // The sheet starts hidden. The state is remembered, so it survives recomposition but not
    // leaving the composition.
    val sheetEvent = remember { mutableStateOf<RallyBottomSheetEvent>(RallyBottomSheetEvent.HIDDEN) }

    Scaffold(
        modifier = modifier,
        topBar = {
            ParkByOrderTopBar(
                state = state,
                callbacks = callbacks,
                onBack = onBackPressActionInjector,
            )
        },
    ) { innerPadding ->
        DurationChooserContent(
            state = state,
            clock = clock,
            callbacks = callbacks,
            onLinkClicked = { sheetEvent.value = RallyBottomSheetEvent.VISIBLE },
            modifier = Modifier.padding(innerPadding),
        )
        // The sheet gets the current event on every recomposition, so any write to sheetEvent
        // drives it.
        RallyEventSheet(
            details = state.location,
            event = sheetEvent.value,
            onDismiss = { sheetEvent.value = RallyBottomSheetEvent.HIDDEN },
        )
    }
}

@Composable
private fun DurationChooserContent(
    state: ParkingSessionInfo3,
    clock: Clock,
    callbacks: ActionHandlers,
    onLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.strings_park_by_order_duration_chooser_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.titleSmall,
        )
        // The picker's selected option starts as null and lives only in this composition.
        val selectedOption = remember { mutableStateOf<DurationOption?>(null) }
        DurationSummary(
            maxDuration = state.maxDuration,
            duration = state.durationMillis,
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = remember { { selectedOption.value = null } },
        )
        // weight comes from the Column scope and gives the picker the height left over after the
        // other children.
        DurationOptionsPicker(
            endTime = state.startTime,
            selectedDuration = state.durationMillis,
            onEndTimeClicked = callbacks::onPrimary,
            modifier = Modifier.weight(1f),
            totalStartTime = selectedOption.value,
        )
        // The duration is passed in whole milliseconds, together with the state's location and end
        // time.
        ShowDurationComposable(
            endTimeAdjustment = state.location,
            durationMinutes = state.durationMillis.inWholeMilliseconds,
            showDurationOnly = state.endTime,
            clock = clock,
            onLinkClicked = onLinkClicked,
        )
        // The label is resolved from the state's note and the button state comes from the price. A
        // click runs the handlers' primaryAction.
        PrimaryButton(
            text = resolveText(state.note),
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = callbacks.primaryAction,
            state = state.price.toRallyButtonState(),
        )
    }
}

@Composable
private fun RallyEventSheet(
    details: LocationDetails,
    event: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
) {
    // Dismissing from the location content calls back into the host, which sets the event to
    // hidden.
    ModalBottomSheet(event = event) {
        LocationDetailsContent(
            details = details,
            onDismiss = onDismiss,
        )
    }
}
