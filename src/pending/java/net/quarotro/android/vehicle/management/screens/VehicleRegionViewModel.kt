package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.vehicle.management.models.StateException
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.CarRepo
import unnamed.FetchState
import unnamed.FetchStatus
import unnamed.VehicleScreenTracker

class VehicleRegionViewModel(
    params: VehicleManagementNavigation.RegionSelection,
    internal val carRepo: CarRepo,
    val tracker: VehicleScreenTracker,
) : ViewModel() {

    private val _state = MutableStateFlow(
        State(
            country = params.country,
            selectedRegionCode = params.selectedRegionCode,
            // Marks that no fetch has finished yet
            regionsFetchingState = FetchStatus.Failure.Error(StateException.InitialState),
        ),
    )
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        // The fetch starts as soon as the ViewModel is created and runs only once for its
        // lifetime. Rotations reuse the same ViewModel and do not fetch again.
        fetchRegions()
    }

    private fun fetchRegions() {
        // The fetch runs in viewModelScope, so clearing the ViewModel cancels it.
        viewModelScope.launch {
            // The country is read from the current state at the moment the fetch runs.
            val regionsFetchingState = carRepo.getRegions(_state.value.country)
            // update swaps in the result atomically and keeps country and selectedRegionCode.
            _state.update { it.copy(regionsFetchingState = regionsFetchingState) }
        }
    }

    data class State(
        val country: String,
        val selectedRegionCode: String?,
        val regionsFetchingState: FetchState<List<Region>>
    )
}
