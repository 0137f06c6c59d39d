/*
 * Presents the coverage StateFlow as Booleans, emitting true whenever it holds null and false
 * otherwise, starting from the current value on each collection.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import unnamed.CoverageDataset as MapFeatureWrapper
import kotlinx.coroutines.flow.StateFlow

internal class FooterOutOfCoverageMap(
    private val source: StateFlow<MapFeatureWrapper?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map { it == null }.collect(collector)
    }
}
