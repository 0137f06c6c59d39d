/*
 * Decides once, when the companion is initialised, whether a listener exists: only if
 * Build.FINGERPRINT lowercases to exactly "robolectric". A null fingerprint or any other value
 * leaves it null.
 */
package unnamed

import android.os.Build
import java.util.Locale

class RobolectricOverride {
    companion object {
        // A no-op listener, only present when running under Robolectric.
        @JvmField
        val robolectricOverride: Listener? =
            if (Build.FINGERPRINT?.lowercase(Locale.ROOT) == "robolectric") {
                object : Listener {
                    override fun onEvent(event: LogEvent.Entry?) {}
                }
            } else {
                null
            }
    }
}
