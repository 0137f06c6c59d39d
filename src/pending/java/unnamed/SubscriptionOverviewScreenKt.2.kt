// Piece of unnamed/SubscriptionOverviewScreenKt.kt (src/main/java); not compiled.
// Wave 23 (accountpage): the file went to src/main for SectionDivider (the rally tab row's divider); the screen below waits
// for ParkingDetailsState and SubscriptionOverviewContent (declared nowhere). Its import: androidx.compose.material3.Surface.

@Composable
fun SubscriptionOverviewScreen(
    state: ParkingDetailsState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is not passed on; the surface is laid out without it.
    Surface {
        SubscriptionOverviewContent(state = state, onClose = onClose)
    }
}

