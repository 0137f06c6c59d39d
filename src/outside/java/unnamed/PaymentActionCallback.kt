/*
 * Receiver for a payment component's events, typed by its component state, with action results
 * arriving as ActionComponentData.
 */
package unnamed

import com.adyen.checkout.components.core.ActionComponentData

interface PaymentActionCallback<T : PaymentComponentState<*>> {
    fun onSubmit(data: T)

    fun onActionData(data: ActionComponentData)

    fun onError(error: ComponentError)

    fun onCancel()

    fun onDetailsChanged(data: T)
}
