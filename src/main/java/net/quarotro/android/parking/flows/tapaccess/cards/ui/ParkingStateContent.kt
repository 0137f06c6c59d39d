package net.quarotro.android.parking.flows.tapaccess.cards.ui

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
import unnamed.TapAccessCardState

/**
 * A tap access session in the active sessions list (declared nowhere; written from
 * AnimatedTapAccessCard's call and the card's compiled column content, ContentLambda10's second
 * case: the session's info, its car and area, and a stop button giving the card's parking id): the
 * plate (and the car's nickname), the area, its operator and the time parked so far, with the stop
 * action; tapping the card opens the session, as the other session cards of the list do.
 */
@Composable
fun ParkingStateContent(
    state: TapAccessCardState,
    callbacks: TapAccessParkingStateCallbacks,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = { callbacks.onSelectionChange(state.parkingId, null) },
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = state.licenseNumber, style = MaterialTheme.typography.titleMedium)
            state.nickname?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            Text(
                text = "${state.parkingAreaNumber} ${state.parkingAreaName}".trim(),
                style = MaterialTheme.typography.bodyMedium,
            )
            state.operatorName?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = state.timer, style = MaterialTheme.typography.headlineSmall)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { callbacks.onStopClick(state.parkingId) }) {
                    Text(text = stringResource(R.string.ongoing_parking_stop))
                }
            }
        }
    }
}
