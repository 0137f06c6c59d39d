package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The session cards of the active sessions list.
 */
object SelectionComponents {

    /**
     * A bucket session's card: the plate (and the car's nickname), the area, the time left with its
     * share as a bar and the end time; a scheduled session shows when it starts (labelled against
     * now, in milliseconds). Tapping the card gives its parking id to onSelect.
     */
    @Composable
    fun BucketCard(
        state: BucketCardState,
        now: Long,
        onSelect: (Long) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        Card(
            onClick = { onSelect(state.parkingId) },
            modifier = modifier.fillMaxWidth(),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = state.licenseNumber, style = MaterialTheme.typography.titleMedium)
                state.nickname?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                Text(
                    text = "${state.parkingAreaNumber} ${state.parkingAreaName}".trim(),
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (state.isScheduled) {
                    Text(
                        text = DateLabelFormatter.formatDateLabel(context, state.scheduledStart, now, true),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                } else {
                    Text(text = state.timer, style = MaterialTheme.typography.headlineSmall)
                    LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth())
                }
                state.endTime?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
