package net.quarotro.android.camerapark.areadescription.navigation

import net.quarotro.android.navigation.NavRoute
import unnamed.NavRoutePair4
import unnamed.ParkingAreaIdStorage
import unnamed.ScreenPresenter

/**
 * Navigation for the ANPR area description flow.
 *
 * @param nodes Routes of the flow
 * @param navigateSingleTop Navigates to a route as single top
 * @param popBackStackTo Pops the back stack to a route, optionally including it
 */
class DescriptionAnprNavigator(
    private val nodes: NavRoutePair4,
    private val navigateSingleTop: (NavRoute) -> Unit,
    private val popBackStackTo: (NavRoute, inclusive: Boolean) -> Unit,
    parkingAreaIdStorage: ParkingAreaIdStorage,
) : ScreenPresenter {

    /**
     * Exposes the same route set the navigator was built with.
     */
    override val session: NavRoutePair4
        get() = nodes

    /**
     * Inclusive pop removes the start route itself, so the flow leaves the back stack entirely.
     */
    override fun refresh() = popBackStackTo(nodes.startRoute, true)

    /**
     * Starts the flow (ParkingFlowStarter's AnprFlow): its graph opens on the description page. The navigator keeps
     * no area (the storage it is built with is not kept), so the start takes none.
     */
    fun startFlow() = navigateSingleTop(nodes.startRoute)
}
