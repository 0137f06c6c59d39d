package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.ui.DayTimePicker

/**
 * The end-time picker card (declared nowhere; written from its compiled body DayTimeRangeContent,
 * same calls in the same order): a rounded card holding the title, the day/time picker (end times
 * between the state's minimum and maximum, both inclusive) and the cancel/confirm buttons. The
 * selection starts at the state's selected time and is rebuilt when the state changes; confirm
 * hands the current selection on.
 */
@Composable
fun TimePickerContent(
    time: Long,
    state: EndTimePickerState,
    onDismissed: () -> Unit,
    onTimeSelected: (Long) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().background(LocalColorPalette.current.surfaceContainer, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            TextComposable(text = stringResource(R.string.end_time_picker_title), style = ProviderHolder2.provider.current.title)
            val timeState = remember(state) { mutableStateOf(state.selectedTime) }
            val (selected, onTimeChange) = timeState
            DayTimePicker(
                state.selectedTime,
                LongRange(state.minimumEndTime, state.maximumEndTime),
                time,
                Modifier.align(Alignment.CenterHorizontally).heightIn(max = 400.dp),
                onTimeChange,
            )
            val confirmAction = remember(onTimeSelected, selected) { { onTimeSelected(selected) } }
            EndTimePickerDialog(confirmAction, onDismissed, Modifier.align(Alignment.End))
        }
    }
}
