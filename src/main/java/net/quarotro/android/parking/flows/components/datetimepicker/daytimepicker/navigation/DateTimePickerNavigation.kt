/*
 * Stores the picked end-time state and opens the picker route, or pops the back stack to that
 * route to close the flow.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.DateTimePickerRoute
import unnamed.EndTimePickerState
import unnamed.EventListener2
import unnamed.NavigateOptionsSetter
import unnamed.StateStorage
import unnamed.renderDefault

class DateTimePickerNavigation(
    val nodes: DateTimePickerRoute,
    val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val storage: StateStorage,
) : EventListener2 {

    override fun onEvent(initialState: EndTimePickerState) {
        // Runs before navigating, so the state is already stored when the picker route is
        // composed.
        storage.setState(initialState)
        navigateTo(
            nodes.dateTimePicker.renderDefault(),
            NavigateOptionsSetter()
        )
    }

    override fun dismissEntireFlow() {
        // Passing true also removes the picker entry itself.
        popBackStackTo(nodes.dateTimePicker, true)
    }
}
