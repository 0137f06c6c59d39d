package net.quarotro.android.parking.flows.startstop.cards.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import unnamed.StartStopCardCallbacks
import unnamed.StartStopCardState

/**
 * A start-stop session in the active sessions list: the plate (and the car's nickname), the area,
 * the time left and the end time (a parking without an end time: the time since its start, no end
 * time), with the stop and edit actions; tapping the card opens the session.
 */
@Composable
fun StartStopCard(
    state: StartStopCardState,
    callbacks: StartStopCardCallbacks,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = { callbacks.onCardClick(state.parkingId) },
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = state.licenseNumber, style = MaterialTheme.typography.titleMedium)
            state.nickname?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            Text(
                text = "${state.parkingAreaNumber} ${state.parkingAreaName}".trim(),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(text = state.timer, style = MaterialTheme.typography.headlineSmall)
            state.endTime?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { callbacks.onEditClick(state.parkingId) }) {
                    Text(text = stringResource(R.string.ongoing_parking_edit))
                }
                TextButton(onClick = { callbacks.onStopClick(state.parkingId) }) {
                    Text(text = stringResource(R.string.ongoing_parking_stop))
                }
            }
        }
    }
}
