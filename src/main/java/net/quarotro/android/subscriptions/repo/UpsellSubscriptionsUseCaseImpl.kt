/*
 * Turns a full subscription fetch into a success flag: true on Content, false on Error. The source
 * key is ignored, and any other result variant throws.
 */
package net.quarotro.android.subscriptions.repo

import unnamed.ActionResult2
import unnamed.DataFetcher
import unnamed.SubscriptionRepository

class UpsellSubscriptionsUseCaseImpl(
  val subscriptionsRepo: SubscriptionRepository,
) : DataFetcher<String, Boolean> {

  override suspend fun fetchData(source: String): Boolean =
    when (val type = subscriptionsRepo.fetchAll().type) {
      is ActionResult2.Content -> true
      is ActionResult2.Error -> false
      else -> throw IllegalStateException("this should not happen: $type")
    }
}
