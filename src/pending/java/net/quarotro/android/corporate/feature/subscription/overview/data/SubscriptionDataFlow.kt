package net.quarotro.android.corporate.feature.subscription.overview.data

import unnamed.LoadResult
import unnamed.ParkingUserArgs
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDataFlow(
    private val provider: DiscountsService,
    private val parkingUserArgs: ParkingUserArgs,
) {
    /**
     * Loads the overview for the current parking user and emits exactly one state.
     */
    suspend fun collectInto(collector: FlowCollector<CommonViewModelLambda>) {
        val parkingUserId = parkingUserArgs.getParkingUserId()
        when (val result = provider.accountOverviewRepository.getAccountSubscriptionOverview(parkingUserId)) {
            is LoadResult.Success -> {
                // Success emits the raw overview data, which DataCombiner later casts and
                // combines.
                collector.emit(CommonViewModelLambda.ChargingFlowKey(result.data))
            }

            is LoadResult.Failure -> {
                // Failure emits AreaFlowKey with the exception; DataCombiner passes it through
                // unchanged.
                collector.emit(CommonViewModelLambda.AreaFlowKey(result.exception))
            }
        }
    }
}
