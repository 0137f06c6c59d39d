/*
 * Draws the ongoing-parking card and its action buttons. The card fills the width, is clipped to a
 * rounded shape, opens through callbacks.onCardClick and hands content, state and callbacks to
 * CardContentRenderer. The buttons row shows extend and stop only for the callbacks that are
 * given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton

@Composable
fun OngoingParkingCard(
    state: OngoingParkingState,
    callbacks: ParkingSessionComponents,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = OngoingParkingCardDefaults.content,
) {
    val cardColors = CardsSpacingFactory.cardColors(LocalColorPalette.current.cardBackground)
    val cardShape = ShapeFactory.rounded(24)

    // Clipping comes before the background and click handling, so both the background and the
    // click ripple are cut to the rounded shape even though the background is drawn as a
    // rectangle.
    ContentSurface(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(
                color = LocalColorPalette.current.cardBackground,
                shape = RectangleShape,
            )
            .clickable(onClick = callbacks.onCardClick),
        colors = cardColors,
    ) {
        CardContentRenderer(
            content = content,
            state = state,
            callbacks = callbacks,
        )
    }
}

@Composable
fun OngoingParkingButtons(
    modifier: Modifier,
    onExtend: (() -> Unit)?,
    onStop: (() -> Unit)?,
) {
    // With neither callback no row is emitted at all, so no empty full-width row is added.
    if (onExtend == null && onStop == null) return

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each present button has weight 1: alone it takes the full width, and together the two
        // split it equally around the 16 dp gap.
        onExtend?.let {
            BorderedButton(
                text = stringRes(ParkingCardStrings.ongoing_parking_card_button_extend),
                modifier = Modifier.weight(1f),
                onClick = it,
            )
        }
        onStop?.let {
            SecondaryButton(
                text = stringRes(ParkingCardStrings.ongoing_parking_stop),
                modifier = Modifier.weight(1f),
                onClick = it,
            )
        }
    }
}
