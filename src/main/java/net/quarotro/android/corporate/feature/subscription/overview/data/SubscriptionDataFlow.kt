/*
 * Fetches the account subscription overview for one parking user and emits one state into the
 * collector: Success with the data, or Error with the exception.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import unnamed.Result5
import unnamed.ParkingUserArgs
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDataFlow(
    private val provider: CorporateSubscriptionOverviewDataProviderImpl,
    private val parkingUserArgs: ParkingUserArgs,
) {
    suspend fun collectInto(collector: FlowCollector<SubscriptionOverviewState<Any>>) {
        val parkingUserId = parkingUserArgs.parkingUserId
        // Each collectInto call makes a new repository request, and no Loading state is emitted
        // here.
        when (val result = provider.accountOverviewRepository.getAccountSubscriptionOverview(parkingUserId)) {
            is Result5.Success -> {
                collector.emit(SubscriptionOverviewState.Success(result.data))
            }

            is Result5.Failure -> {
                collector.emit(SubscriptionOverviewState.Error(result.exception))
            }
        }
    }
}
