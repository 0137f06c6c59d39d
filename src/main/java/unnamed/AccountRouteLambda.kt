package unnamed

/**
 * The upsell graph's account-page callbacks that take an account id and capture nothing (SubscriptionsNavGraphBuilder:
 * kind 1, the expense management page, which the upsell activity does not host): nothing opens.
 */
class AccountRouteLambda(private val kind: Int) : (Long) -> Unit {
    override fun invoke(accountId: Long) = Unit
}
