package net.quarotro.android.homemap.anprbar

import unnamed.OngoingParking
import unnamed.ValueCollector

class FirstAnprTimeCollector(
    private val collector: ValueCollector<OngoingParking?>,
    viewModel: AnprBarViewModel
) : ValueCollector<List<OngoingParking>> {
    override suspend fun emit(value: List<OngoingParking>) {
        // Recomputed on every emitted list, so an empty or non-matching list sends null
        // downstream.
        val firstAnprTime = AnprBarViewModel.findFirstAnprTimeNotEvc(value)
        collector.emit(firstAnprTime)
    }
}
