/*
 * Tracks which payment component is shown: Empty for none, or a component for one payment method
 * type string. Empty keeps reference equality, while PaymentMethodComponent instances compare and
 * hash by their type string alone.
 */
package unnamed

abstract class PaymentComponentState {
    class Empty : PaymentComponentState()

    class PaymentMethodComponent(
        @JvmField val paymentMethodType: String
    ) : PaymentComponentState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PaymentMethodComponent) {
                return false
            }
            return paymentMethodType == other.paymentMethodType
        }

        override fun hashCode(): Int {
            return paymentMethodType.hashCode()
        }

        override fun toString(): String {
            return "PaymentComponent(paymentMethodType=$paymentMethodType)"
        }
    }
}
