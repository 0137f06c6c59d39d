package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.vehicle.management.models.StateException
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.AnalyticsTrackerImpl
import unnamed.CloseWithResult
import unnamed.CarRepository
import unnamed.OperationResult

class VehicleRegionViewModel(
    params: VehicleManagementNavigation.VehicleRegionParams,
    internal val carRepo: CarRepository,
    val tracker: AnalyticsTrackerImpl,
) : ViewModel() {

    internal val mutableState = MutableStateFlow(
        State(
            country = params.vehicleCountry,
            selectedRegionCode = params.preselectedRegion,
            // Marks that no fetch has finished yet
            regionsFetchingState = OperationResult.Error.Failure(StateException.InitialState),
        ),
    )
    val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        // The fetch starts as soon as the ViewModel is created and runs only once for its
        // lifetime. Rotations reuse the same ViewModel and do not fetch again.
        fetchRegions()
    }

    /**
     * The fetch (VehicleRegionFetchAction) runs in viewModelScope, so clearing the ViewModel
     * cancels it; it reads the country from the current state at the moment it runs.
     */
    private fun fetchRegions() = VehicleRegionFetchAction(this).invoke()

    /** The error content's retry fetches the regions again. */
    fun onRetryClick() = fetchRegions()

    /** A tapped region goes back to the add/edit screen through the route's result callback. */
    fun onRegionClick(region: Region, onCloseWithResult: CloseWithResult) = onCloseWithResult(region)

    data class State(
        val country: String,
        val selectedRegionCode: String?,
        val regionsFetchingState: OperationResult<List<Region>>
    )
}
