/*
 * Maps wake locks to tag strings with weak keys, so an entry goes away once its lock is collected.
 */
package unnamed

import android.os.PowerManager
import java.util.WeakHashMap

object WakeLockRegistry {
    val wakeLockTags = WeakHashMap<PowerManager.WakeLock, String>()
}
