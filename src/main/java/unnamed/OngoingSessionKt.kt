package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Ongoing session content
 *
 * @param state state to display (the end time of the session)
 * @param nowMillis reference time passed to the date label formatter
 * @param onSelect invoked when the item is tapped
 */
@Composable
fun OngoingSession(
    state: TimedSample,
    nowMillis: Long,
    onSelect: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the timestamp only: a new nowMillis alone does not reformat the label, so relative
    // wording can go stale until the end time changes.
    val endTime = remember(state.timestamp) {
        DateLabelFormatter.formatDateLabel(
            context,
            state.timestamp,
            nowMillis,
            appendTomorrow = true,
        )
    }

    // The end time label is inserted into the subtitle format string.
    SelectableItem(
        title = stringResource(SessionStrings.ongoing_session_1_session),
        subtitle = stringResource(SessionStrings.ongoing_parking_end_time, endTime),
        onSelect = onSelect,
        content = { SessionContent(session = state) },
        modifier = Modifier,
    )
}
