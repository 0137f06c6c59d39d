/*
 * Moves through the multi-type flow using injected callbacks. navigateToArea stores the area and
 * source tag, then opens the start node. reset pops back through that node, and the stored tag
 * serves as the title.
 */
package net.quarotro.android.parking.flows.multitype.navigation

import net.quarotro.android.navigation.NavRoute
import unnamed.ContentSource
import unnamed.ParkingEventHandler
import unnamed.SelectedAreaDetails
import unnamed.TypeSelectorRoute

class MultiTypeParkingNavigator(
    private val nodes: TypeSelectorRoute,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    private val selectedAreaInfoStorage: ParkingEventHandler,
    private val navigateSingleTop: (route: NavRoute) -> Unit,
) : ContentSource {
    override val content: TypeSelectorRoute
        get() = nodes

    private var selectedAreaTag: String? = null

    override val title: String?
        get() = selectedAreaTag

    override fun reset() {
        // Passing inclusive as true asks to pop the start node as well as everything above it.
        popBackStackTo(nodes.startNode, true)
    }

    fun navigateToArea(selectedAreaDetails: SelectedAreaDetails, source: String?) {
        // The details are stored before navigating, so a destination that reads this handler
        // already finds them set.
        selectedAreaInfoStorage.selectedAreaDetails = selectedAreaDetails
        selectedAreaTag = source

        navigateSingleTop(nodes.startNode)
    }
}
