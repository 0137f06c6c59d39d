/*
 * On selection, sets the stopped parking summary as the listener's state, then resets the
 * listener.
 */
package unnamed

internal class ItemSelectedHandler(private val listener: PaymentFlowListener) : Function1<StoppedParkingSummary, Unit>{
    override fun invoke(item: StoppedParkingSummary) {
        listener.setState(item)
        listener.reset()
    }
}
