/*
 * Exposes the first non-EVC ANPR time parking, or null, for each list the StateFlow of ongoing
 * parkings holds.
 */
package net.quarotro.android.homemap.anprbar

import kotlinx.coroutines.flow.Flow
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FirstAnprTimeFlow(
    private val source: StateFlow<List<OngoingParking>>,
    private val viewModel: AnprBarViewModel
) : Flow<OngoingParking?> {
    override suspend fun collect(collector: FlowCollector<OngoingParking?>) {
        val nextCollector = FirstAnprTimeCollector(collector, viewModel)
        // StateFlow collection never completes normally.
        source.collect(nextCollector)
    }
}
