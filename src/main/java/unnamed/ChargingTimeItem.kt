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
    // Duration and end time are computed on every call, but remember keys only on selection and
    // context, so a changed now alone keeps the old texts.
    val durationString = formatRemainingTime(timeSelection.remainingMillis(now), context, false)
    val endTimeString = stringResource(
        ChargingResourceIds.charging_end_time,
        DateLabelFormatter.formatDateLabel(context, timeSelection.endTime(now), now, true)
    )
    return remember(timeSelection, context) {
        RallyListItem.Standard(
            icon = timeIcon,
            title = RallyListItem.Title.Text(durationString),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(endTimeString)),
        )
    }
}
