/*
 * An error callback that cancels the held operation and ignores the error itself.
 */
package unnamed

import com.mapbox.common.Cancelable

class CancelOnErrorHandler(

    private val cancelable: Cancelable,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        cancelable.cancel()
    }
}
