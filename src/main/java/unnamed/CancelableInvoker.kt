/*
 * Completion callback that cancels the held Cancelable, whether or not the throwable is null.
 */
package unnamed

import com.mapbox.common.Cancelable

class CancelableInvoker(val cancelable: Cancelable) : (Throwable?) -> Unit {
    public override fun invoke(e: Throwable?) {
        cancelable.cancel()
    }
}
