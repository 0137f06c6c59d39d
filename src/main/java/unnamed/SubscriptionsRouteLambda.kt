package unnamed

/**
 * The upsell graph's start-parking callback of the subscriptions graph (SubscriptionsNavGraphBuilder: kind 3). It
 * captures nothing: the upsell activity holds no parking flow to start, so a package's parking start goes nowhere here.
 */
class SubscriptionsRouteLambda(private val kind: Int) : (Long) -> Unit {
    override fun invoke(parkingAreaId: Long) = Unit
}
