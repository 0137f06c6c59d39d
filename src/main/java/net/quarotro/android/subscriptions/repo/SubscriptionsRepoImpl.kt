package net.quarotro.android.subscriptions.repo

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.accountrepo.declaration.personalAccountParkingUserId
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSLocalParkerUrlBody
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSRenewBody
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSSubscribeBody
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSUnsubscribeBody
import net.quarotro.android.utils.network.ApiCallError
import unnamed.AccountStore
import unnamed.AsyncState
import unnamed.ContextCoroutineScope
import unnamed.Eligibility
import unnamed.PackageManagementInfo
import unnamed.SubscriptionDetails
import unnamed.SubscriptionPackage
import unnamed.SubscriptionRepository
import unnamed.SubscriptionPackageData
import unnamed.SubscriptionsClient
import unnamed.SubscriptionsInfo
import unnamed.mapError
import unnamed.privateParkingUserId

/**
 * Subscription repository backed by [SubscriptionsClient]; keeps the last loaded subscriptions
 * and exposes the eligibility of the personal account as a state flow.
 * */

public class SubscriptionsRepoImpl internal constructor(
    scope: ContextCoroutineScope,
    private val apiClient: SubscriptionsClient,
    private val accountRepo: AccountStore
) : SubscriptionRepository {

    /**
     * Starts as a null value. Only fetchAll pushes into it, so manual
     * refreshes reach paymentState alongside automatic loads.
     */
    private val eligibilityState: MutableStateFlow<AsyncState<Eligibility, SubscriptionActionError>> =
        MutableStateFlow(AsyncState.fromValue(null))

    private val userEligibility: StateFlow<AsyncState<Eligibility, SubscriptionActionError>>

    init {
        // A state flow holds a value from the start, so combine can emit as soon as the first user
        // id arrives.
        val refreshSignal = MutableStateFlow(UUID.randomUUID())
        // Automatic loads on user change and manual fetches are merged, so paymentState shows
        // whichever result was emitted last.
        userEligibility = merge(
            combine(accountRepo.accountsFlow().personalAccountParkingUserId(), refreshSignal) { userId, _ -> userId }
                .distinctUntilChanged()
                .mapLatest { getEligibility(it) },
            eligibilityState
        ).stateIn(
            // [SharingStarted.Lazily]: sharing starts with the first subscriber and is never stopped
            scope = scope, started = SharingStarted.Lazily,
            initialValue = AsyncState.fromValue(null)
        )
    }

    override suspend fun purchase(
        ssoCode: String,
        parkingUserId: String
    ): AsyncState<PackageManagementInfo, ApiCallError> {
        return apiClient.getLocalParkerUrl(ssoCode, ApiB2CSLocalParkerUrlBody(parkingUserId))
    }

    override fun isEligible(): Boolean? =
        cachedSubscriptions?.isEligible

    override suspend fun renewPackage(parkingUserId: Long): AsyncState<SubscriptionsInfo, ApiCallError> {
        val result = apiClient.getSubscriptions(parkingUserId)
        // a failed load clears the cached subscriptions
        cachedSubscriptions = result.getData()
        return result
    }


    override suspend fun extendSubscription(
        parkingUserId: Long,
        billingAccountId: Long,
        packageId: Long
    ): AsyncState<Unit, ApiCallError> =
        apiClient.subscribe(ApiB2CSSubscribeBody(parkingUserId, billingAccountId, packageId))


    override val paymentState: StateFlow<AsyncState<Eligibility, SubscriptionActionError>>
        get() = userEligibility

    /**
     * Written only by renewPackage. Every synchronous lookup reads this snapshot, never the
     * network.
     */
    private var cachedSubscriptions: SubscriptionsInfo? = null

    override suspend fun fetchAll(): AsyncState<Eligibility, SubscriptionActionError> {
        val result = getEligibility(accountRepo.accountsFlow().value.privateParkingUserId())
        // Publishes the result to paymentState subscribers as well as returning it.
        eligibilityState.update { result }
        return result
    }

    override suspend fun updatePackage(parkingUserId: Long, packageId: Long): AsyncState<Unit, ApiCallError> =
        apiClient.unsubscribe(ApiB2CSUnsubscribeBody(parkingUserId, packageId))

    override suspend fun cancelPackage(parkingUserId: Long): AsyncState<Unit, ApiCallError> =
        apiClient.renew(ApiB2CSRenewBody(parkingUserId))

    override fun getPackageDetails(packageId: Long): Pair<SubscriptionDetails, SubscriptionPackageData>? {
        // Returns null when nothing is cached, just as for an unknown package.
        if (cachedSubscriptions == null) return null
        val packageType = cachedSubscriptions?.packages?.firstOrNull { it.id == packageId }
        // Returns null when the package is missing or has no action details.
        return (packageType?.action?.details?.let { subscriptionDetails ->
            subscriptionDetails to SubscriptionPackageData(
                packageName = packageType.name,
                packageEpicId = packageType.epicId,
                isFreeTrial = packageType.isFreeTrial
            )
        })
    }

    override fun getPackage(packageId: Long): SubscriptionPackage? =
        cachedSubscriptions?.packages?.firstOrNull { it.id == packageId }

    /**
     * Loads the eligibility of the given parking user; a missing user id yields [SubscriptionActionError.NoUserIdError].
     * */
    suspend fun getEligibility(parkingUserId: Long?): AsyncState<Eligibility, SubscriptionActionError> {
        // Without a user id, no network call is made.
        if (parkingUserId == null) {
            return AsyncState.fromError(SubscriptionActionError.NoUserIdError)
        }
        return apiClient.fetchEligibility(parkingUserId)
            .mapError { SubscriptionActionError.SubscriptionRepoError(repoError = it) }
    }

    interface Factory {
        fun create(scope: ContextCoroutineScope): SubscriptionsRepoImpl
    }
}
