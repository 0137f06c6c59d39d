/*
 * Adds per-index subcomposition to a MeasureScope: measureItem returns the list cached for an
 * index, or else takes the values of itemProvider.e and itemProvider.b, builds the composable
 * through lazyState, subcomposes it under the first value and caches the result for later calls.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c
import androidx.compose.ui.layout.MeasureScope

class LazyMeasureScopeWrapper(
    val lazyState: ComposableLambdaCache,
    val measureScope: SubcomposeScope,
) : MeasureScope by measureScope {

    val itemProvider: c = lazyState.itemsProvider()

    init {
        IntObjectMaps.prepare()
    }

    // Measurables already composed for each item index.
    val placeableCache = MutableTransitionMap<List<ebb>>()

    fun measureItem(index: Int): List<ebb> {
        val cached = placeableCache[index]
        return if (cached != null) {
            cached
        } else {
            val key = itemProvider.e(index)
            val contentType = itemProvider.b(index)
            val composable = lazyState.composableContent(index, key, contentType)
            val newValue = measureScope.subcompose(key, composable)
            placeableCache.insertEntry(index, newValue)
            newValue
        }
    }

}
