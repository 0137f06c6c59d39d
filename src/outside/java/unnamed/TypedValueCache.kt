/*
 * Holds a map of TypedValue objects; clear locks on the instance.
 */
package unnamed

import android.util.TypedValue

class TypedValueCache {
    private val cache = MutableTransitionMap<TypedValue>()

    fun clear() {
        synchronized(this) {
            cache.clear()
        }
    }
}
