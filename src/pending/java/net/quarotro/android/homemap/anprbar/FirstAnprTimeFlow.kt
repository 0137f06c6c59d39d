package net.quarotro.android.homemap.anprbar

import unnamed.CollectableFlow
import unnamed.OngoingParking
import unnamed.ValueCollector
import unnamed.ValueHolder9

/**
 * Maps each list from source to its first matching parking, emitting null when none matches.
 */
class FirstAnprTimeFlow(
    private val source: ValueHolder9<List<OngoingParking>>,
    private val viewModel: AnprBarViewModel
) : CollectableFlow<OngoingParking?> {
    override suspend fun collect(collector: ValueCollector<OngoingParking?>) {
        // A new collector wraps each downstream collector, so every collect call filters
        // independently.
        val nextCollector = FirstAnprTimeCollector(collector, viewModel)
        source.collect(nextCollector)
    }
}
