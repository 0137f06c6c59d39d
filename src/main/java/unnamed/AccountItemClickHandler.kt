package unnamed

/**
 * The notification settings flow as its graph sees it: the flow's routes and the action that
 * leaves the flow.
 */
interface AccountItemClickHandler {
    val route: NavRoutePair2

    fun onAction()
}
