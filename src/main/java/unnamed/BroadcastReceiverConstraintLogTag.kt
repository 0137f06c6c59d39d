/*
 * Holds a zero flags constant and builds a prefixed WorkManager log tag when the object
 * initializes.
 */
package unnamed

import androidx.work.Logger

object BroadcastReceiverConstraintLogTag {
    const val DEFAULT_FLAGS: Int = 0

    init {
        Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
