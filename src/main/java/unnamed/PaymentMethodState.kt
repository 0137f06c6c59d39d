/*
 * Three states of a payment method: none, set or loading, where the last two carry the method type
 * as a string.
 */
package unnamed

sealed interface PaymentMethodState {
    data object None : PaymentMethodState {
        override fun toString(): String = "None"
    }

    data class Set(val paymentMethodType: String) : PaymentMethodState
    data class Loading(val paymentMethodType: String) : PaymentMethodState
}
