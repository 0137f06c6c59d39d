package unnamed

/**
 * The upsell graph's edit-business-details callback of the account page (SubscriptionsNavGraphBuilder: kind 1). It
 * captures nothing, so nothing opens from the upsell activity.
 */
class AccountNavigationLambda(private val kind: Int) : (Long, Any) -> Unit {
    override fun invoke(accountId: Long, navigator: Any) = Unit
}
