package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import net.quarotro.android.parking.flows.components.datetimepicker.common.dynamic.DynamicWheelPicker

// (Declared nowhere; written from its caller DurationOptionsPicker and its restart lambda
// SliderContent (pickers, update, item height, style, modifier). The minutes wheel hands its value to the compiled
// DurationChangeHandler, which picks the closest minute option; a day or an hour picked gives the wheels below it the
// options of the new day/hour, keeping their closest value (ListContainer.withList), as DurationOptionsPicker builds
// them in day, hour, minute order. The wheels are DynamicWheelPicker on each list's own list state, the state the
// picker's fading edges read.)
/**
 * The day, hour and minute wheels of the duration picker, side by side; each pick reports a new
 * [PickersState] through [update].
 */
@Composable
fun DurationPickerWheels(
    pickers: PickersState,
    update: (PickersState) -> Unit,
    itemHeight: Dp,
    pickerStyle: PickerStyle,
    modifier: Modifier,
) {
    val onDaySelected = remember(pickers, update) {
        { index: Int ->
            val days = pickers.days.copy(selectedIndex = index)
            val hours = pickers.hours.withList(pickers.config.hourOptions(days.selectedItem))
            val minutes = pickers.minutes.withList(pickers.config.minuteOptions(days.selectedItem, hours.selectedItem))
            update(pickers.copy(days = days, hours = hours, minutes = minutes))
        }
    }
    val onHourSelected = remember(pickers, update) {
        { index: Int ->
            val hours = pickers.hours.copy(selectedIndex = index)
            val minutes = pickers.minutes.withList(pickers.config.minuteOptions(pickers.days.selectedItem, hours.selectedItem))
            update(pickers.copy(hours = hours, minutes = minutes))
        }
    }
    val onMinuteValue = remember(pickers, update) { DurationChangeHandler(update, pickers) }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        DurationWheel(pickers.days, itemHeight, pickerStyle, Modifier.weight(1f), onDaySelected)
        DurationWheel(pickers.hours, itemHeight, pickerStyle, Modifier.weight(1f), onHourSelected)
        DurationWheel(pickers.minutes, itemHeight, pickerStyle, Modifier.weight(1f)) { index: Int ->
            onMinuteValue.invoke(pickers.minutes.list[index])
        }
    }
}

/**
 * One wheel of [container]'s values on its own list state.
 */
@Composable
private fun DurationWheel(
    container: ListContainer,
    itemHeight: Dp,
    pickerStyle: PickerStyle,
    modifier: Modifier,
    onSelected: (Int) -> Unit,
) {
    DynamicWheelPicker(
        itemSize = itemHeight,
        items = container.list,
        modifier = modifier,
        onScrollFinished = onSelected,
        lazyListState = container.listState,
    ) { index ->
        Text(container.list[index].toString(), style = pickerStyle.textStyle, maxLines = 1)
    }
}
