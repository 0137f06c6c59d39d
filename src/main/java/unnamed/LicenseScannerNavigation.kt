package unnamed

/**
 * The licence scanner flow's navigation (declared nowhere; written from its callers: LicenseScannerNavigator, which
 * implements it, and the main container's graph, which reads its nodes and starts the flow): the flow's routes and
 * its start.
 */
interface LicenseScannerNavigation {
    val nodes: LicenseScannerNodes

    fun navigateToStart()
}
