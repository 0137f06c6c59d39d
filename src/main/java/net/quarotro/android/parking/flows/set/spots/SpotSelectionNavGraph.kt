package net.quarotro.android.parking.flows.set.spots

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.set.spots.ui.SpotsSelection
import unnamed.Logger2
import unnamed.SelectedSpotData
import unnamed.SpotsMutatorState

/**
 * Registers the set flow's parking spot selection page under [route] (its compiled form:
 * SpotSelectionPageLambda, SpotsNavGraphBuilder). [spotViewModelProvider] (a composable getter,
 * the flow's ModeSwitchFunction) gives the page's state, or null when the flow has no loaded area
 * and vehicle: the page then logs and dismisses. A pick becomes the flow's spot and closes the page
 * through [onDismiss], as do its close button and the system back.
 */
fun NavGraphBuilder.spotSelection(
    route: NavRouteImpl,
    spotViewModelProvider: Function2<Composer, Int, Any?>,
    onDismiss: () -> Unit,
) {
    composable(route.contentDescription, route.children) {
        val spotsMutatorState = spotViewModelProvider.invoke(currentComposer, 0) as SpotsMutatorState?
        if (spotsMutatorState == null) {
            Logger2.forest.errorMessage("spotSelection: viewModel is null, cancelling dialog.")
            onDismiss()
        } else {
            BackHandler(onBack = onDismiss)
            val onSpotsSelected = remember(spotsMutatorState, onDismiss) {
                { selection: SelectedSpotData ->
                    spotsMutatorState.onSpotSelected(selection)
                    onDismiss()
                }
            }
            SpotsSelection(
                items = spotsMutatorState.spots,
                onSpotsSelected = onSpotsSelected,
                onCloseTapped = onDismiss,
                onSearchInteracted = remember(spotsMutatorState) { spotsMutatorState::trackSearchInteracted },
                onScreenSeen = remember(spotsMutatorState) { spotsMutatorState::trackScreenSeen },
            )
        }
    }
}
