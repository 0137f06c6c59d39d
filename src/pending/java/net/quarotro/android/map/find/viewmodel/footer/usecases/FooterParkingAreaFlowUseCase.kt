package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import unnamed.CoverageAreaUseCase
import unnamed.ParkingAreaUnderCenter

class FooterParkingAreaFlowUseCase(
    val parkingAreaUnderCenter: ParkingAreaUnderCenter,
    val nextUseCase: CoverageAreaUseCase,
) {

    /**
     * Emitting null first lets the coverage lookup run before any area arrives; flatMapLatest
     * cancels the previous lookup whenever a newer area comes in.
     */
    fun run() = kotlinx.coroutines.flow.a.m(
        parkingAreaUnderCenter.parkingArea()
            .onStart { emit(null) }
    )
        .flatMapLatest { parkingArea -> nextUseCase.run(parkingArea) }

}
