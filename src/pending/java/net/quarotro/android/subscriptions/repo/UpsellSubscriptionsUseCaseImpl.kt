package net.quarotro.android.subscriptions.repo

import unnamed.ActionResult2
import unnamed.DataFetcher
import unnamed.SubscriptionRepository

class UpsellSubscriptionsUseCaseImpl(
  val subscriptionsRepo: SubscriptionRepository,
) : DataFetcher {

  /**
   * The source argument is unused; any successful fetchAll counts as eligible, whatever it
   * returns.
   */
  override suspend fun detectIsUserEligibleForSubscriptionsUpsell(source: String): Boolean =
    when (val type = subscriptionsRepo.fetchAll().type) {
      is ActionResult2.Content -> true
      is ActionResult2.Error -> false
      else -> throw IllegalStateException("this should not happen: $type")
    }
}
