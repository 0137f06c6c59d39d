/*
 * Declares the contract for loading subscription eligibility and for buying, extending, renewing,
 * updating and cancelling packages. The suspending operations return AsyncState, which wraps
 * either a result or an error type. The last three lookups are synchronous and have nullable
 * results, so callers must handle a missing package or an unknown eligibility.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit

import net.quarotro.android.subscriptions.repo.SubscriptionActionError
import net.quarotro.android.utils.network.ApiCallError
import kotlinx.coroutines.flow.StateFlow

interface SubscriptionRepository {

    /**
     * Exposes the personal account's latest eligibility as a flow that always holds a current value.
     */
    val paymentState: StateFlow<AsyncState<Eligibility, SubscriptionActionError>>
    suspend fun fetchAll(): AsyncState<Eligibility, SubscriptionActionError>

    suspend fun purchase(productId: String, paymentMethodId: String): AsyncState<PackageManagementInfo, ApiCallError>
    suspend fun extendSubscription(packageId: Long, epicPackageId: Long, numDays: Long): AsyncState<Unit, ApiCallError>
    suspend fun renewPackage(parkingUserId: Long): AsyncState<SubscriptionsInfo, ApiCallError>
    suspend fun updatePackage(
        packageId: Long,
        epicPackageId: Long,
    ): AsyncState<Unit, ApiCallError>

    suspend fun cancelPackage(packageId: Long): AsyncState<Unit, ApiCallError>

    fun getPackage(packageId: Long): SubscriptionPackage?
    fun getPackageDetails(packageId: Long): Pair<SubscriptionDetails, SubscriptionPackageData>?
    fun isEligible(): Boolean?
}
