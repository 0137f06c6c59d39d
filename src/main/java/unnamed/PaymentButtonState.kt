package unnamed

// (Not sealed: its Google Pay state, GooglePayState, stands in the package
// net.quarotro.android.payments.button.googlepay, and a sealed interface takes no implementer from another package.)
interface PaymentButtonState {
  val isEnabled: Boolean

  /**
   * Always enabled; this state never disables the button.
   */
  data object GenericPaymentButtonState : PaymentButtonState {
    private const val ENABLED = true

    override val isEnabled: Boolean
      get() = ENABLED
  }
}
