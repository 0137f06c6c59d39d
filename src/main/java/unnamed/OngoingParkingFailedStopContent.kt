/*
 * Renders the report-failed-stop flow's end time step as one full-height column and keeps no state
 * of its own. The picker's selected time and allowed range are read from EndTimePickerState, and
 * each pick leaves through onTimeSelected, while the close and continue taps go straight to
 * onClose and onContinue. The clock is turned into epoch milliseconds on every recomposition, so
 * the picker's current time follows the clock passed in.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.ui.DayTimePicker
import net.quarotro.rally.components.SecondaryButton

/**
 * The report-failed-stop flow's end time page (the source of the compiled content
 * OngoingParkingFailedStopContent.java, in src/outside): a close button, the failed-stop icon, title and
 * description, a day and time picker between now and the parking's end, the fine print and a continue button, in one
 * column.
 */
@Composable
fun OngoingParkingFailedStopContent(
    modifier: Modifier,
    onClose: () -> Unit,
    state: EndTimePickerState,
    clock: Clock,
    onTimeSelected: (Long) -> Unit,
    onContinue: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.Start)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        // One inset serves the horizontal margins, the gap under the icon and the padding around
        // the description and the button, so changing it moves all of them together.
        val padding = 16.dp
        Image(
            painter = painterResource(LocalRallyIcons.current.warning),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = padding),
        )
        Spacer(Modifier.height(padding))
        Text(
            text = stringResource(R.string.ongoing_parking_failed_stop_title),
            modifier = Modifier.padding(horizontal = padding),
            color = LocalColorPalette.current.primaryText,
            style = LocalAppTypography.current.title,
        )
        // Padding on all sides, not only horizontal, also leaves a 16 dp gap above and below the
        // description.
        Text(
            text = stringResource(R.string.ongoing_parking_failed_stop_description),
            modifier = Modifier.padding(padding),
            color = LocalColorPalette.current.secondaryText,
            style = LocalAppTypography.current.body,
        )
        // This spacer and the one after the picker share the leftover height equally, so the
        // picker sits centred between the description and the fine print while the fine print and
        // the button stay at the bottom.
        Spacer(Modifier.weight(1f))
        // The allowed range is closed at both ends, and if minimumEndTime is above maximumEndTime
        // the Kotlin range is empty.
        DayTimePicker(
            selectedTimeMillis = state.selectedTime,
            selectableTime = state.minimumEndTime..state.maximumEndTime,
            currentTimeMillis = ClockUtils.toEpochMillis(clock),
            modifier = Modifier.height(300.dp).align(Alignment.CenterHorizontally),
            onSelected = onTimeSelected,
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.ongoing_parking_failed_stop_fine_print),
            modifier = Modifier.padding(horizontal = padding),
            color = LocalColorPalette.current.secondaryText,
            style = LocalAppTypography.current.caption,
        )
        SecondaryButton(
            text = stringResource(R.string.ongoing_parking_failed_stop_continue),
            modifier = Modifier.padding(padding),
            onClick = onContinue,
        )
    }
}
