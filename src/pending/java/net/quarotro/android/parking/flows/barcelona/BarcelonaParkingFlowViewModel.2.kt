package net.quarotro.android.parking.flows.barcelona

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import unnamed.BarcelonaParkingScreenState
import unnamed.LastKnownMapPosition
import unnamed.ParkingAreaDao
import unnamed.ParkingAreaIdStorage
import unnamed.ParkingAreaRepository

class BarcelonaParkingFlowViewModel(
    lastKnownMapPosition: LastKnownMapPosition,
    argProvider: ParkingAreaIdStorage,
    val parkingAreaRepo: ParkingAreaRepository,
    val flowTypeChooser: FlowTypeChooser,
    val dao: ParkingAreaDao,
) : ViewModel() {

    /**
     * The state starts at a fixed value of 0 and nothing in this class updates it afterwards.
     */
    private val mutableState = MutableStateFlow(BarcelonaParkingScreenState(0))
    val uiState = mutableState.asStateFlow()

    /**
     * With no replay, the chosen flow type reaches only collectors that are active when it is
     * emitted.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    init {
        // A missing id or map position fails construction at once, before any load is launched.
        val parkingAreaId = argProvider.parkingAreaId
            ?: throw IllegalArgumentException("Parking area id is not set")
        val startPosition = lastKnownMapPosition.get()
            ?: throw IllegalArgumentException("Required value was null.")
        // The load runs in viewModelScope, so clearing the view model cancels it and no event is
        // sent.
        viewModelScope.launch {
            val parkingArea = parkingAreaRepo.getParkingArea(parkingAreaId, startPosition)
            mutableEvents.emit(flowTypeChooser.choose(parkingArea))
        }
    }
}
