package unnamed

import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult

interface UpsellSubscriptionHelper {
    /**
     * The default is evaluated per call, so each caller without a selector gets a fresh
     * SemanticsOrEligibility(1), which answers the eligibility's possible products.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUpsellPackageDetails(
        mapEligibility: (Eligibility) -> Set<Long> = SemanticsOrEligibility(1) as (Eligibility) -> Set<Long>,
    ): AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>
}
