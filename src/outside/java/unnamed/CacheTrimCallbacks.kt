/*
 * Keeps a resource cache in step with system callbacks. Any low-memory or trim signal empties the
 * whole cache whatever the level. A configuration change removes only the entries that no longer
 * fit the new configuration.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/** Evicts cached entries under memory pressure and on configuration changes that need new resources. */
public class CacheTrimCallbacks(
    public val configuration: Configuration,
    public val cache: ResourceCache,
) : ComponentCallbacks2 {

    @Deprecated(message = "This callback is superseded by onTrimMemory")
    override fun onLowMemory() {
        cache.map.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val changes = configuration.updateFrom(newConfig)
        val backingMap = cache.map
        val iterator = backingMap.entries.iterator()

        for (e in iterator) {
            val weakRefs = e.value
            val getReferent = weakRefs.get()

            // Entries whose referent was collected are dropped as well; removal goes through the
            // iterator so the map can change during the loop.
            if (getReferent == null || Configuration.needNewResources(changes, getReferent.configFlags)) {
                iterator.remove()
            }
        }

        configuration.setTo(newConfig)
    }

    override fun onTrimMemory(level: Int) {
        cache.map.clear()
    }
}
