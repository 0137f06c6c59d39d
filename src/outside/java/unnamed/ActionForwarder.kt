/*
 * Function object that passes each PaymentMethodAction to viewModel.onAction.
 */
package unnamed

class ActionForwarder(
    val viewModel: ScreenInteractions
) : (PaymentMethodAction) -> Unit {

    override operator fun invoke(action: PaymentMethodAction) {
        viewModel.onAction(action)
    }
}
