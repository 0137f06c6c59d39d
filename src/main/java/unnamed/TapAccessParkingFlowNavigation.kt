package unnamed

/**
 * The tap access flow's navigation as the flow's graph, its actions and the parking area step
 * reach it: close the whole flow, or go on to the step the flow's router picks next.
 */
interface TapAccessParkingFlowNavigation {
    fun closeFlow()

    fun onItemSelected(navigator: TypedNavigator)
}
