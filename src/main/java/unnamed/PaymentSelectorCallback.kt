/*
 * Handles a chosen payment profile id by opening the add-payment-method screen through the nav
 * controller, passing the view model as navigator, a FIRE_AND_FORGET ResultKey with a null second
 * argument, and the payment-selector origin.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

class PaymentSelectorCallback(
            val navController: AddPaymentMethodsNavController,
            val viewModel: TypedNavigator
        ) : (String) -> Unit {
            override fun invoke(paymentProfileId: String) {
                val navigationStrategy = ResultKey("FIRE_AND_FORGET", null)
                navController.navigateToAddPaymentMethod(
                    viewModel,
                    navigationStrategy,
                    paymentProfileId,
                    AddPaymentMethodsNavController.From.PAYMENT_SELECTOR
                )
            }
        }
