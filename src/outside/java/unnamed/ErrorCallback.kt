/*
 * Adapts an ErrorListener to a function type, forwarding each throwable to onError.
 */
package unnamed

class ErrorCallback(private val listener: ErrorListener) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        listener.onError(ex)
    }
}
