package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun rememberChargingEndItem(timeSelection: TimeSpec, now: Long): RallyListItem {
    val context = LocalContext.current
    val timeIcon = LocalIcons.current.time
    // Duration and end time are computed on every call, and remember keys on them as well, so a
    // changed now alone rebuilds the item with the new texts.
    val durationString = formatRemainingTime(timeSelection.remainingMillis(now), context, false)
    val endTimeString = stringResource(
        ChargingResourceIds.charging_end_time,
        DateLabelFormatter.formatDateLabel(context, timeSelection.endTime(now), now, true)
    )
    return remember(timeSelection, context, durationString, endTimeString) {
        RallyListItem.Standard(
            icon = timeIcon,
            title = RallyListItem.Title.Text(durationString),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(endTimeString)),
        )
    }
}
