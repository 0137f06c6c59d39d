/*
 * Chooses the command stream from a coverage flag: out of coverage emits a single BackCommand,
 * otherwise it hands off to the next use case's run flow.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.Flow
import unnamed.ParkingAreaMapCommand as FooterCommand
import unnamed.CoverageAreaUseCase as FooterOutOfCoverageUseCase
import unnamed.SingleValueFlow

internal class FooterOutOfCoverageFlatMapLatest(
    private val useCase: FooterOutOfCoverageUseCase
) {
    fun invoke(outOfCoverage: Boolean): Flow<FooterCommand> = if (outOfCoverage) {
        SingleValueFlow(FooterCommand.BackCommand)
    } else {
        useCase.nextUseCase.run()
    }
}
