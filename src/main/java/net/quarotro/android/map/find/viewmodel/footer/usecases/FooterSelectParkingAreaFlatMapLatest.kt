/*
 * Maps a selected parking area, or none, to footer commands. A non-null area yields one
 * ShowParkingAreaPageCommand. With no area it falls back to the coverage check, which emits
 * BackCommand while out of coverage and otherwise the next use case's commands.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.ParkingAreaMapCommand as FooterCommand
import unnamed.SingleValueFlow

internal class FooterSelectParkingAreaFlatMapLatest(
    private val useCase: FooterSelectParkingAreaUseCase
) {

    fun invoke(parkingAreaMapFeature: ParkingAreaMapFeature?): Flow<FooterCommand> =
        if (parkingAreaMapFeature != null) {
            SingleValueFlow(FooterCommand.ShowParkingAreaPageCommand(parkingAreaMapFeature))
        } else {
            // distinctUntilChanged keeps repeated equal coverage flags from restarting the inner
            // flow, and flatMapLatest cancels the previous inner flow when the flag flips; for
            // example, null, null, area gives a single true.
            useCase.outOfCoverageUseCase.let { outOfCoverageUseCase ->
                FooterOutOfCoverageMap(outOfCoverageUseCase.coverageAreaUnderMapCenter.coverageAreas)
                    .distinctUntilChanged()
                    .flatMapLatest { FooterOutOfCoverageFlatMapLatest(outOfCoverageUseCase).invoke(it) }
            }
        }

}
