/*
 * Shows a time-adjusted warning sheet. Each of the two entry points picks its own title and passes
 * the caller's close callback on as the adjust action. The shared content wraps a warning-icon
 * MessageSheet with a common subtitle, and its body is built by WaitingTimeAdjustedMessage.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon

@Composable
fun showStartedSheet(onClose: () -> Unit) {
    // Passing onClose as onAdjustClick means the adjust action runs the caller's close callback.
    TimeAdjustedWarningContent(
        title = stringResource(R.string.waring_time_adjusted_started_parking_title),
        onAdjustClick = onClose
    )
}

@Composable
fun showUpdatedSheet(onClose: () -> Unit) {
    TimeAdjustedWarningContent(
        title = stringResource(R.string.waring_time_adjusted_updated_parking_title),
        onAdjustClick = onClose
    )
}

@Composable
fun TimeAdjustedWarningContent(
    modifier: Modifier = Modifier,
    title: String,
    onAdjustClick: () -> Unit,
) {
    MessageSheet(
        modifier = modifier,
        title = title,
        subtitle = stringResource(R.string.waring_time_adjusted_text),
        icon = MessageHeaderIcon.Warning,
    ) {
        // Message is called with the WaitingTimeAdjustedMessage instance as receiver, so it can
        // use the adjust callback given to its constructor.
        with(WaitingTimeAdjustedMessage(onAdjustClick)) { Message() }
    }
}
