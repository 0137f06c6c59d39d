package unnamed

import net.quarotro.android.utils.network.ApiCallError

/**
 * The client of the subscriptions service: the eligibility of a parking user for subscription
 * packages, as the upsell helper reads it.
 */
interface SubscriptionsClient {
    suspend fun fetchEligibility(parkingUserId: Long): AsyncState<Eligibility, ApiCallError>
}
