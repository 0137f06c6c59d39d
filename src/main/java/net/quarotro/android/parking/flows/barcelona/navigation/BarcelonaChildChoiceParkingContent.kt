/*
 * Shows the Barcelona parking flow once a parking area is chosen, and otherwise leaves it. Each
 * composition reads the stored parking area id. A null id triggers a one-time navigation back to
 * the choice. Any other id renders the flow, with a close callback that passes the navigator to
 * the flow state.
 */
package net.quarotro.android.parking.flows.barcelona.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.barcelona.BarcelonaParkingFlow
import unnamed.FlowState
import unnamed.NavCallbacks
import unnamed.ParkingAreaIdStorage
import unnamed.rememberParkingAreaIdStorage

internal class BarcelonaChildChoiceParkingContent(
    private val navigator: BarcelonaChildChoiceParkingNavigatorImpl,
    private val routeChooser: FlowState,
    private val modifier: NavCallbacks,
) {

    @Composable
    operator fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel: ParkingAreaIdStorage = rememberParkingAreaIdStorage()
        val parkingAreaId = viewModel.parkingAreaId
        if (parkingAreaId == null) {
            // No parking area chosen yet: leave this flow and go back to the choice
            LaunchedEffect(Unit) {
                // Navigation is a side effect, so it runs inside a LaunchedEffect keyed on Unit.
                // That starts it once when this branch enters composition rather than on every
                // recomposition.
                navigator.navigateToChoice()
            }
        } else {
            BarcelonaParkingFlow(
                { routeChooser.close(navigator) },
                modifier,
            )
        }
    }
}
