package unnamed

/**
 * The licence scanner flow as its page sees it (LicenseScannerNavigator implements it): the flow's routes, and its
 * dismissal (refresh pops the whole flow, inclusive of its start).
 */
interface AccountSource {

    val nodes: LicenseScannerNodes

    fun refresh()

}
