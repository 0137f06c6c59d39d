/*
 * Drives navigation inside the notification primer flow using the route pair and the two
 * navigation lambdas it is given. Opening the primer renders the start route with its arguments
 * and navigates with no extra options. The route pair is exposed as sheet state, and reset pops
 * the back stack to the start route.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.NavRoutePair
import unnamed.NotificationPrimerArgs
import unnamed.SheetStateProvider

class RemoteNotificationPrimerNavigator(
    nodes: NavRoutePair,
    navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    popBackStackTo: (NavRoute, Boolean) -> Unit
) : SheetStateProvider {
    private val nodes: NavRoutePair = nodes
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit = navigateTo
    private val popBackStackTo: (NavRoute, Boolean) -> Unit = popBackStackTo

    override val state: NavRoutePair
        get() = nodes

    fun navigateToNotificationPrimer(parkingUserId: Long, isEndTimeSet: Boolean) {
        // render fills the start route's parameters from the user id and the end-time flag.
        val start = nodes.start.render(NotificationPrimerArgs(parkingUserId, isEndTimeSet))
        val target = start
        navigateTo(target) { }
    }

    override fun reset() {
        // The Boolean is passed as true for the start route itself.
        popBackStackTo(nodes.start, true)
    }
}
