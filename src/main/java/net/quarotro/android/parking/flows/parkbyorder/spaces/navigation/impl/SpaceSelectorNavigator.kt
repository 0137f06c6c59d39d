/*
 * Moves between the two space selector routes and pops the back stack back to them. Before each
 * navigation, the matching input is written into its storage so the destination can read it when
 * it opens. The route is rendered with no arguments, and the caller's options are passed through
 * unchanged. onStart and onStop pop to the start or confirmation route, always passing true as the
 * flag.
 */
package net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingAreaViewModel
import unnamed.SelectionNavRoutes
import unnamed.SpaceSelectorNavigation
import unnamed.StartInputData
import unnamed.UpdateInputData
import unnamed.ViewStateStore

class SpaceSelectorNavigator(
    override val nodes: SelectionNavRoutes,
    private val startInputDataStorage: ViewStateStore,
    private val updateStartInputDataStorage: ParkingAreaViewModel,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit
) : SpaceSelectorNavigation {
    override fun onStart() = popBackStackTo(
        nodes.selectionForStart,
        true
    )

    override fun onStop() = popBackStackTo(
        nodes.selectionForConfirmation,
        true
    )

    fun navigateToStart(inputData: StartInputData, navOptions: NavOptionsBuilder.() -> Unit) {
        // This is set before navigating because the start destination reads the same storage when
        // it composes and dismisses the flow if it finds null.
        startInputDataStorage.value = inputData
        val options: NavOptionsBuilder.() -> Unit = { navOptions(this) }

        navigateTo(
            nodes.selectionForStart.render {},
            options
        )
    }

    fun navigateToConfirmation(inputData: UpdateInputData, navOptions: NavOptionsBuilder.() -> Unit) {
        // The confirmation input is stored first, just as in navigateToStart, so the destination
        // finds it on arrival.
        updateStartInputDataStorage.value = inputData
        val options: NavOptionsBuilder.() -> Unit = { navOptions(this) }

        navigateTo(
            nodes.selectionForConfirmation.render {},
            options
        )
    }
}
