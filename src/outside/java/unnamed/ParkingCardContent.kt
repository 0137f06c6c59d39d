/*
 * Draws a card of a header row, a thin divider and a durations section, each spanning the full
 * width. The header shows a 72dp image, the title from the state and a tinted trailing icon, all
 * centred vertically; the same state also drives the durations section.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ParkingCardContent(state: TicketTakeoverCardState) {
    Column {
        // Start, top and end padding only; the divider's own padding supplies the gap below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CardImage(Modifier.size(72.dp))
            Spacer(Modifier.width(16.dp))
            CardTitle(state)
            // Weight takes all leftover row width, so the trailing icon sits at the end edge.
            Spacer(Modifier.weight(1f))
            ImageResourceIcon(
                painter = painterResource(
                    LocalDimens.current.trailingIcon
                ),
                contentDescription = null,
                tint = LocalColorPalette.current.iconTint
            )
        }
        // Divider line between the header row and the durations
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(1.dp)
                .background(LocalColorPalette.current.divider, RectangleShape)
        )
        // The divider takes 33dp in all (16 + 1 + 16), colored only in its middle 1dp because
        // background follows padding; this block then adds 16dp on every side.
        ParkingBucketDurationsScreen(
            state = state,
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}
