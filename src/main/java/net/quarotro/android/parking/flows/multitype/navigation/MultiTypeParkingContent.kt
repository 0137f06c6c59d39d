/*
 * Composable entry for the multi-type destination. It shows the screen only when the event handler
 * holds a selected area, and otherwise sends the navigator back out of the flow.
 */
package net.quarotro.android.parking.flows.multitype.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import unnamed.MultiTypeParkingScreen
import unnamed.createAvailableAreaSelectHandler
import unnamed.onBackHandler
import unnamed.rememberParkingEventHandler

internal class MultiTypeParkingContent(
    private val homeState: (ParkingFlowType2, String?) -> Unit,
    private val navigator: MultiTypeParkingNavigator,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val argProvider = rememberParkingEventHandler()

        // This check runs on every recomposition, so clearing the details later switches this
        // destination into the reset branch.
        if (argProvider.selectedAreaDetails != null) {
            // Keyed on homeState and navigator, so the handler keeps its identity across
            // recompositions until either input changes.
            val onSelectedArea = remember(homeState, navigator) {
                createAvailableAreaSelectHandler(homeState, navigator)
            }
            val onBack = remember(navigator) { onBackHandler(navigator) }
            MultiTypeParkingScreen(
                onSelectedArea = onSelectedArea,
                onBack = onBack,
            )
        } else {
            // Without a selected area there is nothing to show, so leave the flow.
            LaunchedEffect(Unit) { navigator.reset() }
        }
    }
}
