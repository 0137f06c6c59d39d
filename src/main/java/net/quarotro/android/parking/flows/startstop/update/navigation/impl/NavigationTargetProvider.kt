package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel

import unnamed.UpdateStartStopParkingFlowNavigationTarget

class NavigationTargetProvider(
    private val viewModel: UpdateStartStopParkingFlowViewModel
) {
    /**
     * Returns null and skips the provider when storage holds no parking, so callers must
     * handle a missing target.
     */
    suspend operator fun invoke(): UpdateStartStopParkingFlowNavigationTarget? {
        // The storage's one value is the ongoing parking the flow was opened for (as the set update
        // flow's getDateTimePickerResultConsumerSafe checks its storage's).
        if (viewModel.storage.inputData() == null) {
            return null
        }
        return viewModel.endTimePickerHandlerProvider.get()
    }
}
