/*
 * Contract for turning a DataStore CorruptionException into an untyped result.
 */
package unnamed

import androidx.datastore.core.CorruptionException

interface CorruptionHandler<T> {
    fun handleCorruption(ex: CorruptionException): Any?
}
