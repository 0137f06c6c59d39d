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
            modifier = Modifier.weight(1f),
            onClick = onEditClick
        )

        // Keeps a 16 dp gap between the edit and stop buttons so the two tap targets do not touch.
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            text = stringResource(R.string.ongoing_parking_stop),
            modifier = Modifier.weight(1f),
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
    // Surface colors are derived from the same card background used below, so the content and the
    // surface stay the same color.
    val colors = contentSurfaceColors(LocalColorPalette.current.cardBackground)
    // The whole surface is clickable and reports the current card state, so a tap anywhere outside
    // the inner controls opens the card.
    ContentSurface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24))
            .background(LocalColorPalette.current.cardBackground, RectangleShape)
            .clickable { callbacks.onCardClick(cardState) },
        colors = colors,
    ) {
        BottomBarContent(cardState, callbacks)
    }
}
