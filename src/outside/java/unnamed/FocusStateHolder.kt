/*
 * Stores a single Boolean written through a and returned by e. Calling e before any a throws the
 * exception from ExceptionFactory.create.
 */
package unnamed

import androidx.compose.ui.focus.c

object FocusStateHolder : c {
    private var canFocus: Boolean? = null

    override fun a(value: Boolean) {
        canFocus = value
    }

    override fun e(): Boolean {
        return canFocus
            ?: throw ExceptionFactory.create("canFocus is read before it is written")
    }
}
