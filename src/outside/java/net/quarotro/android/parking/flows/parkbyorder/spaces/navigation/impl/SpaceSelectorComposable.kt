/*
 * Renders the start space selector screen from the stored start input. When both the stored input
 * and the state from the factory are present, it builds a space list from the input, tells the
 * screen state whether there are spaces, and then shows one of two views. It shows a message whose
 * selection moves on to the confirmation selector, or else the selection screen. If either value
 * is missing, it dismisses the flow once.
 */
package net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import unnamed.ConfirmationNavOptions
import unnamed.SpaceSelectionHandler
import unnamed.SpaceSelectionScreen
import unnamed.SpaceSelectorMessage
import unnamed.SpaceSelectorStateFactory
import unnamed.StartInputData
import unnamed.StartInputDataStorageProvider
import unnamed.StartSpaceListCreator

internal class SpaceSelectorComposable(
    private val stateFactory: SpaceSelectorStateFactory,
    private val flowNavigator: AggregatedConfirmationCallbacks,
    private val navigator: SpaceSelectorNavigator
) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        val input: StartInputData? = StartInputDataStorageProvider.composeViewModel().value
        val screenFlashSource = stateFactory.invoke()
        if (input != null && screenFlashSource != null) {
            // The list is rebuilt only when the input changes, not on every recomposition.
            val spaceList = remember(input) { StartSpaceListCreator(input) }
            // Keyed on Unit, so this reports once when the screen enters composition and is not
            // rerun if later recompositions change the list.
            LaunchedEffect(Unit) { screenFlashSource.setHasSpaces(spaceList.getLabelState().isNotEmpty()) }
            // With an empty label state, the message is shown instead. Its selection navigates to
            // confirmation with ConfirmationNavOptions(true).
            if (spaceList.getLabelState().isEmpty()) {
                SpaceSelectorMessage(spaceList.getLabel(), onSelect = remember(navigator, flowNavigator) {
                    { navigator.navigateToConfirmation(it, ConfirmationNavOptions(true)) }
                })
            } else {
                val onBackClicked = remember(navigator, flowNavigator) { SpaceSelectionHandler(navigator, flowNavigator) }
                SpaceSelectionScreen(spaceList, onBackClicked = onBackClicked)
            }
        } else {
            // Without input data or state there is nothing to select, so the flow is dismissed
            LaunchedEffect(Unit) { flowNavigator.onDismissFlow() }
        }
    }
}
