package unnamed

/**
 * Written from its caller (CorporateRegistrationFlowNavGraphBuilder's product package graph,
 * IndexedNavigatorCallback(navigator, 1)): a no-argument navigation callback on the corporate navigator picked by its
 * index; index 1 opens the account (the navigator's navigateToAccount).
 */
internal class IndexedNavigatorCallback(
    private val navigator: CorporateNavigatorImpl,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            1 -> navigator.navigateToAccount()
        }
    }
}
