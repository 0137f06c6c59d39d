/*
 * Adds and removes consumers that receive integer trim-memory levels.
 */
package unnamed

import androidx.core.util.Consumer

interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: Consumer<Int>)

    fun removeOnTrimMemoryListener(listener: Consumer<Int>)
}
