package net.quarotro.android.parking.flows.barcelona

import kotlinx.coroutines.flow.update
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.AddressSearchResult
import unnamed.BaseViewModel
import unnamed.ParkingAreaMapper

class BarcelonaParkingFlowViewModel : BaseViewModel() {
    private suspend fun loadAreaAndChildren(areaNo: Long, position: AddressSearchResult) {
        // A missing area is treated as fatal here rather than left as an empty parent.
        val parkingArea = getParkingAreaOrNull(parkingAreaRepo.refreshParkingArea(areaNo, failFast = false))
            ?: throw IllegalArgumentException("Required value was null.")

        mutableState.update { it.copy(parentArea = ParkingAreaMapper.toParkingAreaEntity(parkingArea)) }

        // A null child list becomes empty, so the picker always gets a list.
        val children = parkingAreaRepo.fetchChildAreas(position.latitude, position.longitude)
            ?: emptyList()
        mutableState.update { it.copy(areas = children) }
    }
}
