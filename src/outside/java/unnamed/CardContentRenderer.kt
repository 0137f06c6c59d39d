/*
 * Builds a column-scoped composable for a parking session card. It stacks caller content, a 1 dp
 * full-width divider, the session components and a footer, centred and 16 dp apart. The components
 * and the footer add 16 dp of side padding, while the divider spans edge to edge.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda instead of drawing right away, so the caller places the column inside its own
 * ColumnScope.
 */
private fun cardContentRenderer(
    content: @Composable () -> Unit,
    cardState: ParkingSessionComponents,
    footerActions: CardFooterActions,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors.current.divider),
        )

        ParkingSessionComponentsContent(
            components = cardState,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )

        // Each footer action is passed only when its flag on cardState is set. Otherwise it is
        // null, so CardFooter gets no handler for it.
        CardFooter(
            parkExpiryApproachingHelper = if (cardState.showExpiryHelper) {
                footerActions.expiryHelper
            } else {
                null
            },
            requestLocationPermission = if (cardState.showLocationPermission) {
                footerActions.locationPermission
            } else {
                null
            },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
