/*
 * Draws one ongoing parking card as a full-width surface with 16 dp rounded corners. The whole
 * card is clickable and reports its parking id through onSelect, and the inner body comes from
 * OngoingCardContent with the same state and clock.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
@ExperimentalTime
fun OngoingParkingCards(
    state: ParkingCardState.EndTimeParkingCardState,
    clock: Clock,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
) {
    Surface(
        color = color,
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = { onSelect(state.parkingId) })
    ) {
        OngoingCardContent(state, clock)
    }
}
