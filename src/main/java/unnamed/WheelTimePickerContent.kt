/*
 * Lays out the wheel time picker in a full-size column: a top bar, the min/max chip, the time
 * text, an end-time button, a rotary knob and a bottom section, with an end-time bottom sheet
 * after the column. All values come from the given state, and rotation, clicks and navigation
 * leave through the callbacks. The shared resultFlow carries the sheet event: the end-time click
 * handler gets it, and the sheet's dismiss action sets it to HIDDEN.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.components.allowedduration.chip.toChipState
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
fun WheelTimePickerContent(
    state: WheelParkingState,
    displayType: ParkingAreaDisplayType,
    onBackClick: () -> Unit,
    onNavigate: (Long) -> Unit,
    clock: Clock,
    onEndTimeClick: () -> Unit,
    onRotate: (Float) -> Unit,
    onRotateEnd: () -> Unit,
    onBottomSectionClick: () -> Unit,
    bottomSectionActions: TextFormatter2?,
    showBackButton: Boolean,
    resultFlow: MutableState<RallyBottomSheetEvent>,
) {
    val areaName =
        state.areaName
    // Back goes to navigate-back when no back button is shown and to close otherwise, so exactly
    // one of the two is non-null.
    val onNavigateBack =
        if (!showBackButton) onBackClick else null
    val onCloseClick =
        if (showBackButton) onBackClick else null
    val minMaxState =
        state.minMaxState
    val initialTimeSelection =
        state.timeSelection
    val isWheelBeingSpun =
        state.isWheelBeingSpun
    val timeAdjustedState =
        state.timeAdjustedState

    Column(modifier = Modifier.fillMaxSize()) {
        // Charging end-time screens get the plain picker bar without the area name, and every
        // other display type gets the navigation bar with it.
        when (displayType) {
            ParkingAreaDisplayType.CHARGING_END_TIME -> {
                TimePickerTopBar(
                    Modifier.testTag("topBar"),
                    onNavigateBack,
                    onCloseClick,
                    remember(onNavigate, state) { { onNavigate(state.areaId) } },
                )
            }
            else -> {
                TopNavigationBar(
                    areaName,
                    Modifier.testTag("topBar").automationId("WheelTimePicker_TopNavigationBar"),
                    displayType,
                    onNavigateBack,
                    onCloseClick,
                    remember(onNavigate, state) { { onNavigate(state.areaId) } },
                )
            }
        }

        MinMaxChip(minMaxState.toChipState(), Modifier.testTag("MinMaxChip"))

        // Keyed only on the selection, so the clock is read when the selection changes, not on
        // each recomposition.
        val timeText = remember(initialTimeSelection) {
            initialTimeSelection.toTimeText(clock.toEpochMillis())
        }
        // With no adjustment the end time is computed from the selection and the clock; otherwise
        // the state is taken as an extended adjustment and its adjusted end time is shown.
        val endTime = remember(initialTimeSelection, timeAdjustedState) {
            if (timeAdjustedState == EndTimeAdjustment.None) {
                initialTimeSelection.endTime(clock.toEpochMillis())
            } else {
                (timeAdjustedState as EndTimeAdjustment.EndTimeExtended).adjustedEndTime
            }
        }
        // The first argument is true while the time text is still Initial.
        TimeTextComponent(
            timeText == TimeTextState.Initial,
            displayType,
            timeText,
            Modifier.padding(horizontal = 16.dp).testTag("timeTextingComponent"),
        )

        val now = clock.toEpochMillis()
        // The end-time button is disabled while the wheel spins.
        val endTimeButtonEnabled = !isWheelBeingSpun
        val endTimeButtonModifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
            .testTag("endTimeButtonComponentTimeSection")
        // Only the state and the click callback invalidate the remembered click handler
        val onEndTimeButtonClick = remember(state, onEndTimeClick) {
            EndTimeButtonClick(state, onEndTimeClick, resultFlow)
        }
        EndTimeButton(
            endTime,
            now,
            onEndTimeButtonClick,
            endTimeButtonModifier,
            endTimeButtonEnabled,
            state.timeAdjustedState,
        )

        val knobAppearance =
            if (state.isCharging) KnobAppearance.Secondary else KnobAppearance.Primary
        // A limit warning needs a chip warning whose chip state isn't None and a still wheel.
        val showLimitWarning = minMaxState is MinMaxWarning.ChipMinMaxWarning &&
            minMaxState.chipState != MinMaxChipState.None && !isWheelBeingSpun
        // The second flag needs a spinning wheel with no chip warning, and showLimitWarning needs
        // a still wheel, so at most one is true; for example, a spinning wheel with a None chip
        // state sets only the second.
        val style = knobStyle(
            knobAppearance,
            (minMaxState !is MinMaxWarning.ChipMinMaxWarning || minMaxState.chipState == MinMaxChipState.None) &&
                isWheelBeingSpun,
            showLimitWarning,
            25,
        )
        // The knob position is recomputed from a fresh clock reading on each recomposition.
        RotaryKnob(
            initialTimeSelection.remainingFraction(clock.toEpochMillis()),
            KnobListener(onRotateEnd, onRotate),
            Modifier.padding(horizontal = 24.dp).testTag("knobSection"),
            style,
        )

        val bottomSection = state.bottomSection
        // The top padding is 12 dp when a service fee is shown and 20 dp otherwise.
        BottomSection(
            bottomSection,
            onBottomSectionClick,
            Modifier
                .padding(
                    start = 16.dp,
                    top = if (bottomSection.showServiceFee) 12.dp else 20.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
                .testTag("bottomSection"),
            bottomSectionActions,
        )
    }

    val sheetEvent = resultFlow.value
    // Its dismiss lambda is remembered without keys, so one instance is kept for this composable's
    // lifetime.
    EndTimeBottomSheet(
        timeAdjustedState,
        sheetEvent,
        remember { { resultFlow.value = RallyBottomSheetEvent.HIDDEN } },
    )
}
