/*
 * Presents several providers' item flows as one flow. On each collection it combines all source
 * flows, and whenever any of them emits, it flattens the latest lists into one list sorted by
 * ItemSortComparator and emits it as an immutable list.
 */
package net.quarotro.android.parking.flows.activesessions.list.navigation.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import unnamed.OngoingParkingAnalytics
import unnamed.ItemSortComparator
import unnamed.ItemSorter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class GenerateStateCombinedFlow(
    private val flows: Array<out Flow<List<ItemSorter.Item>>>,
    val analytics: OngoingParkingAnalytics,
) : Flow<ImmutableList<ItemSorter.Item>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<ItemSorter.Item>>) {
        // combine emits only after every source has produced a value. From then on, for example,
        // latest lists of two and one items produce one three-item list.
        combine(*flows) { lists ->
            lists.toList().flatten().sortedWith(ItemSortComparator()).toImmutableList()
        }.collect(collector)
    }
}
