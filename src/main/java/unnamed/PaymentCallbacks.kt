/*
 * Form callbacks: submit takes start, optional end, duration and availability; the others return
 * change handlers.
 */
package unnamed

interface PaymentCallbacks {
    fun submit(start: Long, end: Long?, duration: Long, availability: PaymentDeviceAvailability)
    fun onDismissCallback(): () -> Unit
    fun onDurationChanged(): (Long) -> Unit
    fun onStartChanged(): (Long) -> Unit
    fun onEndChanged(): (Long) -> Unit
}
