/*
 * Feeds the parking area under the map center to the next footer use case and follows whichever
 * flow that use case returns for the latest area.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChanged
import net.quarotro.android.map.viewmodel.parkingareaupdates.ParkingAreaUnderCenterImpl as ParkingAreaUnderCenter

class FooterParkingAreaFlowUseCase(
    val parkingAreaUnderCenter: ParkingAreaUnderCenter,
    val nextUseCase: FooterSelectParkingAreaUseCase,
) {

    /**
     * Emitting null first lets the next use case run before any area arrives; repeats are dropped,
     * and a new area cancels the previous inner flow.
     */
    fun run() = parkingAreaUnderCenter.state
            .onStart { emit(null) }
            .distinctUntilChanged()
        .flatMapLatest { parkingArea -> nextUseCase.run(parkingArea) }

}
