/*
 * Cancels the wrapped Cancelable on every call, whatever error or null it receives.
 */
package unnamed

import com.mapbox.common.Cancelable

internal class CancelOnErrorAction(private val cancelable: Cancelable) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        cancelable.cancel()
    }
}
