package unnamed

/**
 * Callback for events of a [CheckoutComponent].
 *
 * @param T The [CheckoutComponent] type this callback is listening to.
 */
interface ComponentCallback<T : CheckoutComponent<*>> {
    /**
     * Receives a component event.
     *
     * @param componentState The state reported by the component.
     * @param component The component the event comes from.
     */
    fun onComponentEvent(
        componentState: com.adyen.checkout.components.core.internal.d,
        component: ComponentEvent.Source
    )

    /**
     * Receives an error from the component.
     *
     * @param e The error.
     */
    fun onException(e: CloseableCoroutineScope)
}
