package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

interface UpsellSubscriptionHelper {
    /**
     * The default is evaluated per call, so each caller without a selector gets a fresh
     * DefaultSelector(1).
     */
    suspend fun getUpsellPackageDetails(
        mapEligibility: (Eligibility) -> Set<Long> = DefaultSelector(1),
    ): AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>
}
