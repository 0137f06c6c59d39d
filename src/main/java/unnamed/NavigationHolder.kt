package unnamed

/**
 * The ongoing tap access details navigation as the parking graph registers it: the flow's routes,
 * and leaving the whole flow.
 */
interface NavigationHolder {
    val nodes: OngoingTapAccessNodes

    fun dismissEntireFlow()
}
