package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks

@Composable
fun OngoingSessions(
    onAccountClicked: () -> Unit,
    onClose: () -> Unit,
    scrollToPosition: Long?,
    onListItemClicked: (ParkingInstances) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
    modifier: Modifier = Modifier
) {
    // The colour scheme is resolved before entering applyFlavorTheme and is passed explicitly to
    // the content.
    val colorScheme = flavorColorScheme(androidx.compose.material3.a.b())

    applyFlavorTheme {
        // Callbacks and scroll position are forwarded unchanged.
        ActiveSessionsContent4(
            colorScheme = colorScheme,
            onClose = onClose,
            onAccountClicked = onAccountClicked,
            onListItemClicked = onListItemClicked,
            scrollToPosition = scrollToPosition,
            ongoingSessionCallbacks = ongoingSessionCallbacks
        )
    }
}
