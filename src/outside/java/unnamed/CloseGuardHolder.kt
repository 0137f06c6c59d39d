/*
 * Wraps Android's CloseGuard so that a resource can be marked open, reported if it is left
 * unclosed, and then closed.
 */
package unnamed

import android.util.CloseGuard

class CloseGuardHolder : ResourceGuard {
    val closeGuard = CloseGuard()

    override fun startGuard() {
        closeGuard.open("close")
    }

    override fun warnIfLeaked() {
        closeGuard.warnIfOpen()
    }

    override fun close() {
        closeGuard.close()
    }
}
