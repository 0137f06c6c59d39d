package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel

import unnamed.UpdateStartStopParkingFlowNavigationTarget

class NavigationTargetProvider(
    private val viewModel: UpdateStartStopParkingFlowViewModel
) {
    /**
     * Returns null and skips the provider when storage holds no parking area, so callers must
     * handle a missing target.
     */
    suspend operator fun invoke(): UpdateStartStopParkingFlowNavigationTarget? {
        if (viewModel.storage.parkingArea == null) {
            return null
        }
        return viewModel.endTimePickerHandlerProvider.get()
    }
}
