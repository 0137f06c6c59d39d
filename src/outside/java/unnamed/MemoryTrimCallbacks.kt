/*
 * Clears the whole cache on every system callback: low memory, any trim level and configuration
 * changes alike.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class MemoryTrimCallbacks(val cacheTrimmer: TypedValueCache) : ComponentCallbacks2 {

    @Deprecated("This callback is superseded by onTrimMemory")
    override fun onLowMemory() {
        cacheTrimmer.clear()
    }

    /**
     * level is ignored, so each trim level empties the cache fully.
     */
    override fun onTrimMemory(level: Int) {
        cacheTrimmer.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        cacheTrimmer.clear()
    }
}
