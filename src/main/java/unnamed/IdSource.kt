package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

interface IdSource {
    /**
     * Fetches the upsell package (with whether the phone must be validated) or the failure.
     */
    suspend fun fetchSuspend(): AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>

    fun getSource(): String?

    fun matchesIds(validIds: List<Long>?): Boolean
}
