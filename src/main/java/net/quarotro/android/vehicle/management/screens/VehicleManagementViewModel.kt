package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.vehicle.management.components.VehicleDeletionHandler
import net.quarotro.android.vehicle.management.components.VehicleEffect
import net.quarotro.android.vehicle.management.components.VehicleOperation
import net.quarotro.android.vehicle.management.models.StateException
import unnamed.AnalyticsTrackerImpl
import unnamed.ActionResult2
import androidx.lifecycle.ViewModel
import unnamed.CarEligibility
import unnamed.CarRepository
import unnamed.DefaultVehicleFlag
import unnamed.KeyValueStore
import unnamed.NavigationSourceSavedState
import unnamed.OperationResult
import unnamed.ResourceFormatter
import unnamed.VehicleManagementSeenEvent
import unnamed.VehicleSelectionSeenEvent
import unnamed.toParkingFlowKey

class VehicleManagementViewModel(
    mode: VehicleScreenMode,
    navigationSourceArgProvider: NavigationSourceSavedState,
    internal val carRepo: CarRepository,
    internal val vehicleRegionLpnHelper: CarEligibility,
    internal val tracker: AnalyticsTrackerImpl,
    resourcesProvider: ResourceFormatter,
    configBehavior: KeyValueStore,
    defaultVehicleEnabledFlag: DefaultVehicleFlag,
): ViewModel() {

    internal val navigationSourceArg = navigationSourceArgProvider.getNavigationSource().toParkingFlowKey()
    /**
     * Each feature flag is read once here, so a change later in the screen's life has no effect
     * until a new view model is created.
     */
    private val _state = MutableStateFlow(
        State(
            mode = mode,
            // No vehicles loaded yet: start from the "initial" error state
            vehiclesFetchingState = OperationResult.Error.Failure(StateException.InitialState),
            vehicleOperationState = ActionResult2.Content(VehicleEffect.Consumed),
            isLpUiInListItemEnabled = configBehavior.hasFlag(CoreFeatureFlags.VehicleListItemUiV2),
            isScreenDesignV2 = configBehavior.hasFlag(CoreFeatureFlags.VehicleSelectionScreenUiV2),
            isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
        )
    )
    val uiState = _state.asStateFlow()

    /** The list destination hands the tracker to the screen. */
    val analyticsTracker: AnalyticsTrackerImpl get() = tracker

    /**
     * The handler writes operation results back into this view model's state and reads the current
     * operation state through a lambda, so it always sees the latest value rather than one captured
     * at construction.
     */
    val vehicleDeletionHandler = VehicleDeletionHandler(
        carRepo,
        viewModelScope,
        { operationState -> _state.update { it.copy(vehicleOperationState = operationState) } },
        { _state.value.vehicleOperationState },
        tracker,
        resourcesProvider
    )

    init {
        // The seen event is tracked once per view model instance, chosen by the mode passed in.
        when (mode) {
            VehicleScreenMode.Manage -> tracker.analyticsRecorder.track(VehicleManagementSeenEvent)
            is VehicleScreenMode.Select -> tracker.analyticsRecorder.track(VehicleSelectionSeenEvent())
        }
        // The collection is tied to viewModelScope, so it stops when the view model is cleared;
        // until the first emission, vehiclesFetchingState stays at the initial error value.
        viewModelScope.launch {
            // Mirror the repository's vehicle list into the UI state
            carRepo.vehicleListFlow.collect { vehiclesState ->
                _state.update { it.copy(vehiclesFetchingState = vehiclesState) }
            }
        }
        // Runs after the collector is launched, so the list it loads afterwards is mirrored into
        // the state rather than leaving the initial error state in place.
        carRepo.clearCache()
    }

    /** The list screen's refresh: the repository loads the cars again into vehicleListFlow. */
    fun reloadVehicles() {
        carRepo.clearCache()
    }

    /** The screen has handled the last effect. */
    fun onConsumeVehicleOperationStateEvent() {
        _state.update { it.copy(vehicleOperationState = ActionResult2.Content(VehicleEffect.Consumed)) }
    }

    /** A long press asks before the car is deleted. */
    fun onDeleteVehicleRequested(car: Car) {
        _state.update { it.copy(vehicleOperationState = ActionResult2.Content(VehicleEffect.ShowDeleteConfirmation(car))) }
    }

    fun onDeleteVehicleConfirmed(car: Car) {
        vehicleDeletionHandler.onDeleteVehicleConfirmed(car)
    }

    /** An ANPR car of a country whose plates need a region, stored without one. */
    fun vehicleNeedsRegionUpdate(car: Car): Boolean = vehicleRegionLpnHelper.isModelEligible(car)

    /**
     * Single immutable snapshot for the screen; every change goes through copy on _state.
     */
    data class State(
        val mode: VehicleScreenMode,
        val vehiclesFetchingState: OperationResult<List<Car>>,
        val vehicleOperationState: ActionResult2<VehicleOperation, VehicleEffect, Nothing>,
        val isLpUiInListItemEnabled: Boolean,
        val isScreenDesignV2: Boolean,
        val isDefaultVehicleEnabled: Boolean
    )
}
