package net.quarotro.android.vehicle.management.navigation

import androidx.compose.runtime.State
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel
import net.quarotro.android.vehicle.management.screens.extractCar

import unnamed.VehicleManagementResultHandler
import unnamed.VehicleManagementResultHandler2
import unnamed.VehicleManagementCarSelectionHandler

/**
 * Adapts the add/edit screen's view model and the host's handlers to the screen's callbacks; each
 * member only forwards, so this class holds no state of its own.
 */
internal class VehicleManagementCallbacks(
    dismissAction: () -> Unit,
    screenViewModel: AddEditVehicleScreenViewModel,
    regionQueryHandler: (countryCode: String, selectedRegion: String?) -> Unit,
    countryChangeHandler: (countryCode: String?) -> Unit,
    regionChangeHandler: (accountId: String?) -> Unit,
    backHandler: () -> Unit,
    resultHandler2: VehicleManagementResultHandler2,
    resultHandler: VehicleManagementResultHandler,
    state: State<AddEditVehicleScreenViewModel.State>,
) : net.quarotro.android.vehicle.management.screens.VehicleManagementCallbacks {
    /**
     * Back and skip both close the screen.
     */
    override val onBack = dismissAction
    override val onSkip = dismissAction

    /**
     * Bound method references: every call reaches the screenViewModel instance passed in, so these
     * stay valid only as long as that view model does.
     */
    override val onOperationDismissed = screenViewModel::onConsumeVehicleOperationStateEvent

    /**
     * Save checks the plate first; the check's continue saves the car.
     */
    override val onSaveClick: (Car) -> Unit = screenViewModel::onCarSelected

    override val onRetrySave: (Car) -> Unit = screenViewModel::saveCar

    /**
     * Car selection gets both result handlers plus the shared state, unlike the update and delete
     * outcomes which only see resultHandler.
     */
    override val onVehicleAdded = VehicleManagementCarSelectionHandler(
        resultHandler2,
        resultHandler,
        state
    )

    override val onVehicleUpdated: (Car) -> Unit = { resultHandler(VehicleManagementResult.SuccessfullyUpdated(it)) }
    override val onVehicleDeleted: (Car) -> Unit = { resultHandler(VehicleManagementResult.SuccessfullyDeleted(it)) }

    override val onRegionCodeClick: (String, String) -> Unit = regionQueryHandler

    override val onCountryClick: (String) -> Unit = countryChangeHandler

    override val onSelectPaymentAccount: (String) -> Unit = regionChangeHandler

    override val onNavigateToAnprTerms = backHandler

    /**
     * Delete is offered only when editing, so the car is the one the screen edits.
     */
    override val onDeleteClick: () -> Unit = {
        state.value.mode.extractCar()?.let(screenViewModel::onDeleteVehicleRequested)
    }

    override val onVehicleError: (Car) -> Unit = screenViewModel::onDeleteVehicleConfirmed

    override val onRegionInfoClick: (String, String) -> Unit = screenViewModel::onRegionFieldClick

    val cancelRegionFetching = screenViewModel::cancelRegionFetching

    override val isLicensePlateInvalid: (String) -> Boolean = { !screenViewModel.isPlateInputValid(it) }
}
