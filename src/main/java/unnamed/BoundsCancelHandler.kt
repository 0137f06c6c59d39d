/*
 * Cancels the wrapped Cancelable on every call, ignoring the throwable argument.
 */
package unnamed

import com.mapbox.common.Cancelable

class BoundsCancelHandler(val cancelable: Cancelable) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        cancelable.cancel()
    }
}
