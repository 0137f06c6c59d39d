/*
 * Lays out a duration-picking screen. ParkByOrderDurationChooser builds a scaffold whose top-right
 * action and body share one state and one set of callbacks. EventBottomSheet hosts sheet content
 * inside ModalBottomSheet. ParkByOrderDurationContent stacks a title, a max-time chip, an options
 * picker, a duration picker and a commit button. Every value shown is read from
 * ParkByOrderDurationState methods, and choices leave through the callbacks or onEditEndTime, so
 * apart from the local showPicker flag the screen changes only when the caller supplies new state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.durationOptionsPicker
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.SimpleActionButton
import androidx.compose.material3.Text

/**
 * Both arguments are only forwarded: event goes to ModalBottomSheet and onDismiss goes to
 * EventBottomSheetContent. ModalBottomSheet itself is given no dismiss callback here.
 */
@Composable
fun EventBottomSheet(
    sheetState: EndTimeAdjustment,
    event: RallyBottomSheetEvent,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        event = event,
        content = {
            EventBottomSheetContent(
                state = sheetState,
                onDismiss = onDismiss
            )
        }
    )
}

/**
 * The opt-in is required because the signature uses kotlin.time.Clock, and every caller must opt
 * in as well.
 */
@ExperimentalTime
@Composable
fun ParkByOrderDurationChooser(
    state: ParkByOrderDurationState,
    clock: Clock,
    callbacks: ParkByOrderDurationCallbacks,
    modifier: Modifier = Modifier
) {
    val sheetState = rememberOnBackPressInjector()
    // Kept with remember so it survives recomposition; it starts at HIDDEN and is passed to
    // SheetContentRenderer as the current sheet event.
    var bottomSheetEvent by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    RallyTopAppBarTitleNavigationScaffold(
        modifier = modifier,
        onExpandedTopRightAction = {
            TopRightActionContent(
                state = state,
                callbacks = callbacks,
                sheetState = sheetState
            )
        },
    ) {
        SheetContentRenderer(
            state = state,
            clock = clock,
            callbacks = callbacks,
            currentBottomSheetEvent = bottomSheetEvent
        )
    }
}


/**
 * A "controlled" UI for selecting the duration for order parking.
 */

@ExperimentalTime // clock
@Composable
fun ParkByOrderDurationContent(
    state: ParkByOrderDurationState,
    clock: Clock,
    callbacks: ParkByOrderDurationCallbacks,
    onEditEndTime: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal 16dp padding is set per child rather than on the Column, so durationOptionsPicker
    // and DurationPickerContent get no horizontal inset from here.
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringRes(R.string.strings_park_by_order_duration_chooser_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.title,
        )

        // A null value means no picker was requested. Tapping the chip sets it to MaxDuration, and
        // the value is passed as the last argument of durationOptionsPicker.
        var showPicker by remember { mutableStateOf<DurationBottomSheetEvent?>(null) }

        MaxTimeChip(
            maxDuration = state.maxDuration(),
            endTime = state.endTime(),
            modifier = Modifier.padding(horizontal = 16.dp),
            onTap = { showPicker = DurationBottomSheetEvent.MaxDuration }
        )

        // endTime() is taken as a count of milliseconds, so 90000 becomes 1m 30s. weight(1f) works
        // here because this runs in ColumnScope, and it gives the picker the height left over
        // after the other children.
        durationOptionsPicker(
            state.durationOptions(),
            state.endTime().toDuration(DurationUnit.MILLISECONDS),
            callbacks::onDurationUpdated,
            Modifier.weight(1f),
            showPicker,
        )

        DurationPickerContent(
            duration = state.pickerData(),
            endTime = state.endTime(),
            applyParkingRestrictions = state.applyPickerParkingRestrictions(),
            clock = clock,
            onEditEndTime = onEditEndTime,
            onTap = null,
        )

        // The lambda calls the state methods at the moment of the click, not at composition, so
        // onUseDuration receives the values current at the tap.
        SimpleActionButton(
            interactionState = state.commitButtonState().toRallyButtonState(),
            contentTextRes = state.commitButtonRes().asString(),
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = {
                callbacks.onUseDuration(
                    state.pickerData(),
                    state.applyPickerParkingRestrictions(),
                    state.endTime(),
                )
            },
        )
    }
}
