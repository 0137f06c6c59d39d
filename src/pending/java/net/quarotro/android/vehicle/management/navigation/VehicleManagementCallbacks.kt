package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

import unnamed.CallbackDispatcher
import unnamed.CarOperationDispatcher
import unnamed.DismissAction
import unnamed.VehicleManagementResultHandler
import unnamed.VehicleManagementResultHandler2
import unnamed.VehicleManagementCarSelectionHandler
import unnamed.ViewModelScope
import androidx.compose.runtime.MutableState

/**
 * Adapts the add/edit screen's view model and the host's handlers to ViewModelScope; each member
 * only forwards, so this class holds no state of its own.
 */
internal class VehicleManagementCallbacks(
    dismissAction: DismissAction,
    screenViewModel: AddEditVehicleScreenViewModel,
    regionQueryHandler: (accountId: String, query: String) -> Unit,
    countryChangeHandler: (countryName: String) -> Unit,
    regionChangeHandler: (regionId: String) -> Unit,
    backHandler: () -> Unit,
    resultHandler2: VehicleManagementResultHandler2,
    resultHandler: VehicleManagementResultHandler,
    state: MutableState,
) : ViewModelScope {
    override val dismissAction = dismissAction

    /**
     * Bound method references: every call reaches the screenViewModel instance passed in, so these
     * stay valid only as long as that view model does.
     */
    override val consumeOperationStateEvent = screenViewModel::onConsumeVehicleOperationStateEvent

    override val bottomButtonClick = screenViewModel::onBottomButtonClick

    override val carSavingConfirmed = screenViewModel::onCarSavingConfirmed

    /**
     * Car selection gets both result handlers plus the shared state, unlike delete and operation
     * handlers which only see resultHandler.
     */
    override val carSaveHandler = VehicleManagementCarSelectionHandler(
        resultHandler2,
        resultHandler,
        state
    )

    /**
     * Delete and operation dispatchers share one resultHandler and differ only by the integer
     * passed, 2 here and 1 below; keep the two values distinct.
     */
    override val carDeleteHandler = CallbackDispatcher(resultHandler, 2)
    override val carOperationHandler =
        CarOperationDispatcher(resultHandler, 1)

    override val regionQueryHandler = regionQueryHandler

    override val countryChangeHandler = countryChangeHandler

    override val regionChangeHandler = regionChangeHandler

    override val backHandler = backHandler

    override val deleteVehicleRequested = screenViewModel::onDeleteVehicleRequested

    override val deleteVehicleConfirmed = screenViewModel::onDeleteVehicleConfirmed

    override val matchingRegionsRequest = screenViewModel::getMatchingRegions

    override val cancelRegionFetching = screenViewModel::cancelRegionFetching

    override val plateInputValidator = screenViewModel::isPlateInputValid
}
