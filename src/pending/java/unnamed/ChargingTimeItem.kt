package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun rememberChargingEndItem(timeSelection: TimeSpec, l: Long): RallyListItem {
    val context = LocalContext.current
    val listItemHeight = LocalDimens.current.listItemHeight
    // Duration and end time are computed on every call, but remember keys only on selection and
    // context, so a changed l alone keeps the old texts.
    val durationString = remainingMillis(timeSelection, l).toDurationText(context)
    val endTimeString = stringResource(
        ChargingResourceIds.charging_end_time,
        formatDateLabel(context, endTime(timeSelection, l), l, true)
    )
    return remember(timeSelection, context) {
        RallyListItem.Standard(
            listItemHeight,
            TextContent.title(durationString),
            null,
            TextContent.subtitle(endTimeString),
        )
    }
}
