package net.quarotro.android.parking.flows.components.startparking.ui

import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel

/**
 * Wraps viewModel.resetState as a plain function value for callers that take a () -> Unit.
 */
private class StartParkingViewModelReset(
    private val viewModel: StartParkingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.resetState()
}
