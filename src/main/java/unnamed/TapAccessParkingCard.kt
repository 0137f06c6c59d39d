package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

/**
 * The home's ongoing tap access card (one of OngoingParkingCard's kinds): the garage's name on the
 * container colour the ongoing cards container hands down; the whole card is the click target and
 * passes the parking's id to onClick (its compiled click lambda OngoingCardLambda). Like the ANPR
 * and ticket takeover cards it has no progress or end time to show.
 */
@Composable
fun TapAccessParkingCard(
    state: ParkingCardState.TapAccessParkingCardState,
    onClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(containerColor)
            .clickable { onClick(state.parkingId) }
            .padding(AppDimensions.spacing.medium)
    ) {
        TextComposable(
            text = state.areaName,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body
        )
    }
}
