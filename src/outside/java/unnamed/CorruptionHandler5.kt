/*
 * Corruption handler that drops unreadable preferences and returns SessionConfigsSerializer's
 * default configs in their place.
 */
package unnamed

import androidx.datastore.core.CorruptionException

class CorruptionHandler5 : Function1<CorruptionException, MutablePreferences> {
    override fun invoke(ex: CorruptionException): MutablePreferences = SessionConfigsSerializer.defaultConfigs
}
