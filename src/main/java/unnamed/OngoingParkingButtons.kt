package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton

/**
 * Edit and stop buttons for an ongoing parking.
 */
@Composable
fun ActionButtons(
    onEditClick: () -> Unit,
    onStopClick: () -> Unit,
) {
    // Buttons are stacked vertically, each taking the full width minus the 16 dp padding on every
    // side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        BorderedButton(
            text = stringResource(R.string.ongoing_parking_edit_card),
            modifier = Modifier.fillMaxWidth(),
            onClick = onEditClick
        )

        // Keeps a 16 dp gap between the edit and stop buttons so the two tap targets do not touch.
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            text = stringResource(R.string.ongoing_parking_stop),
            modifier = Modifier.fillMaxWidth(),
            onClick = onStopClick
        )
    }
}


/**
 * Rounded, clickable surface that holds the bottom bar content.
 */
@Composable
fun BottomBar(
    cardState: SetEndTimeCardState,
    callbacks: TimeSelectionCallbacks,
    modifier: Modifier = Modifier,
) {
    // The card background is the palette's surface container (the palette has no cardBackground
    // colour); material3's Card stands in for ContentSurface, its copy.
    val cardBackground = LocalColorPalette.current.surfaceContainer
    // The whole surface is clickable and reports the card's parking, so a tap anywhere outside
    // the inner controls opens the card (the callbacks' third member: the session's details).
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24))
            .background(cardBackground, RectangleShape)
            .clickable { callbacks.onTimeoutChanged(cardState.parkingId) },
        colors = CardDefaults.cardColors(containerColor = cardBackground),
    ) {
        BottomBarContent(cardState, callbacks)
    }
}

/**
 * The set session card's body (its compiled form: CardContentLambda6): a row with the time-left
 * progress ring and the vehicle, area and time left; a divider; the end time; then the edit and stop
 * buttons, or a 16 dp gap when the card's actions are hidden (a stop-restricted parking).
 */
@Composable
fun BottomBarContent(
    cardState: SetEndTimeCardState,
    callbacks: TimeSelectionCallbacks,
) {
    val colors = LocalColorPalette.current
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                progress = { cardState.progress },
                modifier = Modifier.size(72.dp),
                color = if (cardState.showAsCharging) colors.charging else colors.parking,
                trackColor = colors.outline,
            )
            Spacer(Modifier.width(16.dp))
            Column {
                Text(text = cardState.licenseNumber, style = MaterialTheme.typography.titleMedium)
                cardState.nickname?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                Text(
                    text = "${cardState.parkingAreaNumber} ${cardState.parkingAreaName}".trim(),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(text = cardState.timer, style = MaterialTheme.typography.headlineSmall)
            }
            Spacer(Modifier.weight(1f))
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(1.dp)
                .background(colors.outline, RectangleShape)
        )
        cardState.endTime?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (cardState.showCardActions) {
            // The edit button's action is the compiled LongCallbackInvoker (the callbacks' first
            // member); the stop button's is the second member.
            @Suppress("UNCHECKED_CAST")
            val onEdit = remember(callbacks, cardState) { LongCallbackInvoker(callbacks, cardState) as () -> Unit }
            val onStop = remember(callbacks, cardState) { { callbacks.onIntervalChanged(cardState.parkingId) } }
            ActionButtons(onEdit, onStop)
        } else {
            Spacer(Modifier.height(16.dp))
        }
    }
}
