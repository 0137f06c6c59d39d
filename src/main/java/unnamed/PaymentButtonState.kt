package unnamed

sealed interface PaymentButtonState {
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
