/*
 * Exposes the ongoing parking list refresh as a suspending function value of a coroutine scope,
 * for lambda-typed callers.
 */
package net.quarotro.android.homemap.ui

import kotlinx.coroutines.CoroutineScope
import unnamed.OngoingParkingController

class OngoingParkingRefreshLambda(private val viewModel: OngoingParkingController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.ongoingParkingModel.refreshOngoingParkingList()
    }
}
