package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun SectionDivider(
    modifier: Modifier = Modifier,
) {
    // One physical pixel, converted to dp
    val dividerThicknessPx = with(LocalDensity.current) { 1.toDp() }
    val dividerColor = LocalColorPalette.current.divider
    // Adds 4dp above and below the divider on top of the caller's modifier.
    val padded = modifier.padding(top = 4.dp, bottom = 4.dp)
    paddedDivider(
        padded,
        dividerThicknessPx,
        dividerColor,
    )
}

@Composable
fun SubscriptionOverviewScreen(
    state: ParkingDetailsState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is passed on to the surface.
    Surface(modifier = modifier) {
        SubscriptionOverviewContent(state = state, onClose = onClose)
    }
}
