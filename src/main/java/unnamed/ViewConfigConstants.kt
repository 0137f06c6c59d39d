/*
 * Exposed as static Java fields; the tap timeout is read once at initialization, in milliseconds.
 */
package unnamed

import android.view.ViewConfiguration

object ViewConfigConstants {
    @JvmField
    public val tapTimeout: Long = ViewConfiguration.getTapTimeout().toLong()

    @JvmField
    public val flags: Int = 0
}
