package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.parking.flows.common.ui.ButtonState
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.components.allowedduration.chip.toChipState
import net.quarotro.android.parking.flows.set.update.updatepage.UpdatePageCallbacks
import net.quarotro.android.parking.flows.set.update.updatepage.ui.priceincrement.PriceIncrement
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingState

/**
 * The set update page as a column of tagged sections (its compiled form: UpdatePageContentLambda):
 * the top bar (close), the min/max chip, the time section (the remaining time and the end time
 * button, which opens the end time picker), the knob (secondary look for a charging area), the
 * price increment chip (not for a charging area) and the update button.
 */
@Composable
fun UpdatePageContent(callbacks: UpdatePageCallbacks, state: UpdateParkingState, clock: Clock) {
    val now = clock.toEpochMillis()
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth().automationId("topBar")) {
            IconButton(onClick = callbacks.onDismiss) {
                Icon(painterResource(LocalAccountIconResources.current.close), contentDescription = null)
            }
        }
        MinMaxChip(state.minMaxWarning.toChipState(), Modifier.automationId("minMaxChip"))
        UpdatePageTimeSection(state, now, callbacks.updateTimeRangeAction, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp).automationId("timeSection"))
        RotaryKnob(
            state.timeSelection.remainingFraction(now),
            KnobListener(callbacks.onValueChangeFinished, callbacks.onValueChange),
            Modifier.automationId("knobSection").padding(horizontal = 32.dp),
            knobStyle(
                if (state.isEvc) KnobAppearance.Secondary else KnobAppearance.Primary,
                state.isWheelTouched,
                false,
                25,
            ),
        )
        if (state.isNotEvc) {
            PriceIncrement(state.priceState.loadState, clock, Modifier.automationId("priceChip").padding(horizontal = 16.dp, vertical = 6.dp))
        }
        UpdateParkingButtons(state, now, callbacks, Modifier.automationId("bottomSection").padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
    }
}

/** The remaining time of the selection and the end time button, which opens the end time picker. */
@Composable
fun UpdatePageTimeSection(state: UpdateParkingState, now: Long, onEndTimeClick: () -> Unit, modifier: Modifier) {
    Column(modifier = modifier) {
        TimeTextComponent(
            false,
            if (state.isEvc) ParkingAreaDisplayType.CHARGING else ParkingAreaDisplayType.PARKING,
            state.timeSelection.toTimeText(now),
            Modifier,
        )
        EndTimeButton(
            state.timeSelection.endTime(now),
            now,
            onEndTimeClick,
            Modifier.padding(top = 8.dp),
            !state.isWheelTouched,
            EndTimeAdjustment.None,
        )
    }
}

/**
 * The update button under the price: enabled once the end time differs from the parking's and the
 * wheel is at rest, loading while the allowed range or the price loads; its label is the update
 * label (charging or parking).
 */
@Composable
fun UpdateParkingButtons(state: UpdateParkingState, now: Long, callbacks: UpdatePageCallbacks, modifier: Modifier) {
    val price = state.priceState
    val buttonState = when {
        state.isWheelTouched || !state.endTimeChanged -> ButtonState.Disabled
        state.minMaxWarning == MinMaxWarning.Loading || price.loadState == LoadState2.Loading -> ButtonState.Loading
        else -> ButtonState.Enabled
    }
    val label = stringResource(if (state.isEvc) R.string.wheel_update_charging_button else R.string.wheel_update_parking_button)
    BottomSection(
        BottomSectionState(
            buttonState = buttonState,
            formattedServiceFee = formatPrice(price.priceIncrement, price.currencyNoPunctuation, "--"),
            formattedTotalPrice = formatPrice(price.startingPrice, price.currencyNoPunctuation, "--"),
            showServiceFee = state.showTransactionFeeBeforeStart,
        ),
        callbacks.updateParkingAction,
        modifier,
        TextFormatter2 { label },
    )
}
