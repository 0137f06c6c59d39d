/*
 * Turns each upstream list of ongoing parkings into its first ANPR time parking outside an EV
 * charging area.
 */
package net.quarotro.android.homemap.anprbar

import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector

class FirstAnprTimeCollector(
    private val collector: FlowCollector<OngoingParking?>,
    viewModel: AnprBarViewModel
) : FlowCollector<List<OngoingParking>> {
    override suspend fun emit(value: List<OngoingParking>) {
        val firstAnprTime = AnprBarViewModel.findFirstAnprTimeNotEvc(value)
        // Null is forwarded when no parking matches.
        collector.emit(firstAnprTime)
    }
}
