/*
 * A cancellation handler that disposes the wrapped handle on every call, whatever the cause,
 * including null.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

class DisposeOnCancel(val handle: Disposable) : CancelHandler {

    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String {
        return "DisposeOnCancel[$handle]"
    }
}
