/*
 * A PaymentButtonState whose isEnabled reports false on every read.
 */
package unnamed

class EnabledFlagImpl : PaymentButtonState {
    override val isEnabled: Boolean
        get() = false
}
