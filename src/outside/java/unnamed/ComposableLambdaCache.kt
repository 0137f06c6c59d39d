/*
 * Hands out composable item content by item key, creating each lambda once and reusing it while
 * its entry stays valid. composableContent fills the map, and getItemKey reads content types from
 * that same map before it falls back to the item provider. Each lambda calls back into the current
 * provider when it runs.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

/**
 * Caches the composable content lambda of each item by key, reusing it while the index and content type stay the same.
 */
class ComposableLambdaCache(
    val stateHolder: ContentStateHolder,
    val itemsProvider: () -> LazyLayoutItemProvider,
) {
    val cache = mutableObjectScatterMapOf<Any, CachedLambdaEntry>()

    fun composableContent(
        index: Int,
        key: Any,
        contentType: Any?,
    ): @Composable () -> Unit {
        val cacheEntry = cache[key]
        // An entry is reused only if both index and content type match. For example, a key cached
        // at index 3 and then requested at index 4 gets a fresh entry and lambda, which replace
        // the old ones.
        return if (cacheEntry != null && cacheEntry.index == index && cacheEntry.contentType == contentType) {
            cacheEntry.lambda ?: cacheEntry.createContent()
                .also { cacheEntry.lambda = it }
        } else {
            val newEntry = CachedLambdaEntry(index, key, contentType)
            cache[key] = newEntry
            newEntry.lambda ?: newEntry.createContent()
                .also { newEntry.lambda = it }
        }
    }

    /**
     * Returns the content type for a key: the cached one if present, otherwise the provider's type
     * at the key's index, and null for a null or unknown key.
     */
    fun getItemKey(key: Any?): Any? {
        return if (key != null) {
            val cachedLambdaEntry = cache[key]
            if (cachedLambdaEntry != null) {
                cachedLambdaEntry.contentType
            } else {
                val itemProvider = itemsProvider()
                val index = itemProvider.getIndex(key)
                if (index != -1) itemProvider.getContentType(index) else null
            }
        } else {
            null
        }
    }

    inner class CachedLambdaEntry(
        var index: Int,
        val key: Any,
        val contentType: Any?,
    ) {
        var lambda: (@Composable () -> Unit)? = null

        /**
         * The lambda reads itemsProvider() and index when it is composed, not when it is created.
         */
        fun createContent(): @Composable () -> Unit = {
            itemsProvider().Item(index, key)
        }
    }
}
