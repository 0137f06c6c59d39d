package unnamed

/**
 * The upsell graph's licence scanner callback of the account page (SubscriptionsNavGraphBuilder: kind 1). It captures
 * nothing: the upsell activity hosts no scanner graph.
 */
class AccountRouteSupplier(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
