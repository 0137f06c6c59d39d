package unnamed

/**
 * The upsell graph's delete-account callback of the account page (SubscriptionsNavGraphBuilder: kind 1). It captures
 * nothing: the upsell activity hosts no deletion graph.
 */
class AccountListLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
