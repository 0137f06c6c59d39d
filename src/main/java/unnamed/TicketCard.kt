package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A ticket takeover session in the active sessions list: the plate (and the car's nickname), the
 * area, its operator and the time parked so far, re-read from [state] every second; tapping the
 * card gives its parking id to the callbacks.
 */
@Composable
fun TicketCard(
    modifier: Modifier,
    state: () -> TicketTakeoverCardState,
    callbacks: TimeChangeListener,
) {
    // Keyed on state so a new builder resets the shown state; read at once for the first frame.
    val current = remember(state) { mutableStateOf(state()) }
    LaunchedEffect(state) {
        while (true) {
            delay(1000L)
            current.value = state()
        }
    }
    val card = current.value
    Card(
        onClick = { callbacks.onTimeChanged(card.parkingId) },
        modifier = modifier,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = card.licenseNumber, style = MaterialTheme.typography.titleMedium)
            card.nickname?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            Text(
                text = "${card.parkingAreaNumber} ${card.parkingAreaName}".trim(),
                style = MaterialTheme.typography.bodyMedium,
            )
            card.operatorName?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = card.timer, style = MaterialTheme.typography.headlineSmall)
        }
    }
}
