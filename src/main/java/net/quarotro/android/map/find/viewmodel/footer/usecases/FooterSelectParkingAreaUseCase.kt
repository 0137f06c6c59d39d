package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.CoverageAreaUseCase
import unnamed.ParkingAreaMapCommand as FooterCommand

/**
 * The footer's command for the parking area under the centre: its page, or else what coverage and
 * zoom say. Written from its callers (FooterParkingAreaFlowUseCase's run(parkingArea) and
 * FooterSelectParkingAreaFlatMapLatest, which reads its outOfCoverageUseCase).
 */
class FooterSelectParkingAreaUseCase(
    val outOfCoverageUseCase: CoverageAreaUseCase,
) {
    fun run(parkingArea: ParkingAreaMapFeature?): Flow<FooterCommand> =
        FooterSelectParkingAreaFlatMapLatest(this).invoke(parkingArea)
}
