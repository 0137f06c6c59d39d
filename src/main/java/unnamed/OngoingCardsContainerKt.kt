package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
fun OngoingCardsContainer(
    state: ParkingCardState.AnprParkingCardState,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
    index: Color,
) {
    // The card is clipped to a 16 rounded shape before clickable, so the touch ripple stays inside
    // the rounded corners.
    Surface(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onSelect(state.parkingId) },
        color = index,
        content = { OngoingCardContent(state) },
    )
}

/**
 * The ANPR card's content (declared nowhere; written as the tap access card's): the area's name.
 * Like the tap access and ticket takeover cards it has no progress or end time to show.
 */
@Composable
fun OngoingCardContent(state: ParkingCardState.AnprParkingCardState) {
    TextComposable(
        text = state.areaName,
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.body,
        modifier = Modifier.padding(AppDimensions.spacing.medium),
    )
}
