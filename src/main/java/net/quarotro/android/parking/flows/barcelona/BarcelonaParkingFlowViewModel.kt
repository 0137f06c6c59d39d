/*
 * Holds the Barcelona area picker's screen state. At construction it reads the required area id
 * and start position and throws if either is missing. It then loads the parent area and the nearby
 * child areas in the background into a StateFlow. Selections travel separately over a shared flow,
 * which AreaSelectedHandler writes through mutableEvents.
 */
package net.quarotro.android.parking.flows.barcelona

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.AddressSearchResult
import unnamed.BarcelonaParkingScreenState
import unnamed.SoeHolder
import unnamed.ParkingAreaIdStorage
import unnamed.toParkingAreaEntity
import unnamed.ParkingAreaRepository

class BarcelonaParkingFlowViewModel(
    lastKnownMapPosition: SoeHolder,
    argProvider: ParkingAreaIdStorage,
    val parkingAreaRepo: ParkingAreaRepository,
    val flowTypeChooser: FlowTypeChooser,
) : ViewModel() {

    /**
     * The state starts at a fixed value of 0; only loadAreaAndChildren updates it afterwards.
     */
    private val mutableState = MutableStateFlow(BarcelonaParkingScreenState())
    val uiState = mutableState.asStateFlow()

    /**
     * Internal so that AreaSelectedHandler can emit into it. Events are typed as Any, and
     * collectors match them with a when.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    init {
        // These checks run before the load is launched, so a missing argument makes construction
        // itself fail.
        val parkingAreaId = argProvider.parkingAreaId
            ?: throw IllegalArgumentException("Parking area id is not set")
        val startPosition = lastKnownMapPosition.valueRange
            ?: throw IllegalArgumentException("Required value was null.")
        viewModelScope.launch {
            loadAreaAndChildren(parkingAreaId, startPosition)
        }
    }

    private suspend fun loadAreaAndChildren(areaNo: Long, position: AddressSearchResult) {
        // A missing area leaves the parent empty; the child areas are loaded all the same.
        val parkingArea = parkingAreaRepo.refreshParkingArea(areaNo, false).getParkingAreaOrNull()
        if (parkingArea != null) {
            mutableState.update { it.copy(parentArea = parkingArea.toParkingAreaEntity()) }
        }

        // A null result becomes an empty list, so the areas in state are always replaced, even
        // when nothing was found.
        val children = parkingAreaRepo.fetchChildAreas(position.latitude, position.longitude)
            ?: emptyList()
        // Parent and children are set in two separate updates, so collectors can see the parent
        // before the children arrive.
        mutableState.update { it.copy(areas = children) }
    }
}
