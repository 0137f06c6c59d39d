/*
 * Reads a required long timestamp from saved state under the timestamp argument key.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateTimestampStore(
    private val savedStateHandle: SavedStateHandle
) : Timestamped {
    override fun getTimestamp(): Long {
        return SavedStateArgs.requireLong(TimestampArg.key, savedStateHandle)
    }
}
