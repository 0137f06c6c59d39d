package unnamed

internal class ItemSelectedHandler(private val listener: PaymentFlowListener) : Function1<PaymentFlowState, Unit>{
    /**
     * State is set before reset, so reset acts on the new state.
     */
    override fun invoke(item: PaymentFlowState) {
        listener.setState(item)
        listener.reset()
    }
}
