/*
 * Collector that hands each GenerationalViewportHint to pager.b with the fixed loadType.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.paging.LoadType
import androidx.paging.j

class PageEmitter<T>(
    val pager: j<Any, Any>,
    val loadType: LoadType,
) : FlowCollector<GenerationalViewportHint> {
    override suspend fun emit(value: GenerationalViewportHint) {
        pager.b(loadType, value)
    }
}
