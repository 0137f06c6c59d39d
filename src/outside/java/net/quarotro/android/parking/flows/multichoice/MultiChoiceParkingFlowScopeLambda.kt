/*
 * Suspend block for a LaunchScope whose body only reads the view model's parkingAreaId and then
 * returns.
 */
package net.quarotro.android.parking.flows.multichoice

import unnamed.LaunchScope

private class MultiChoiceParkingFlowScopeLambda(private val viewModel: MultiChoiceParkingFlowViewModel) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(p1: LaunchScope) {
        viewModel.parkingAreaId
    }
}
