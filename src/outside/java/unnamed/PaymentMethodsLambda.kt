/*
 * Holds two payment-screen callbacks selected by kind, casting target, dependency and input to the
 * types each branch needs. Kind 0 handles a registration popup event from the Billogram direct
 * debit flow, and any other kind builds a web card view model from a factory. Pairing a kind with
 * the wrong arguments fails with a ClassCastException.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel

class PaymentMethodsLambda(private val kind: Int, private val target: Any, private val dependency: Any) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val registrationSuccessPopup = target as RegistrationSuccessPopup
                val billogramDirectDebitViewModel = dependency as BillogramDirectDebitViewModel
                val registrationSuccessPopupEvent = input as RegistrationSuccessPopupEvent

                when (registrationSuccessPopupEvent) {
                    RegistrationSuccessPopupEvent.RegistrationSuccess -> {
                        // On success, the view model is told the popup was dismissed before the
                        // popup callback runs.
                        billogramDirectDebitViewModel.onRegistrationSuccessPopupDismissed()
                        registrationSuccessPopup.invoke()
                    }

                    RegistrationSuccessPopupEvent.GeneralError -> {
                        registrationSuccessPopup.invoke()
                    }

                    else -> {
                        // Events other than success and general error only hide the popup and
                        // never invoke the popup callback.
                        billogramDirectDebitViewModel.hideSuccessPopup()
                    }
                }
                Unit
            }

            else -> {
                val paymentMethodsPageActivity = target as PaymentMethodsPageActivity
                val adyenBackendInteractor = dependency as AdyenBackendInteractor
                val factory = input as WebCardViewModel.Factory

                val adyenWebDataRetriever = paymentMethodsPageActivity.adyenWebDataRetriever
                val adyenWebCardViewTracking = paymentMethodsPageActivity.adyenWebCardViewTracking
                // create() on the activity's tracking runs once per invocation, while the
                // retriever and interactor are passed as they are.
                factory.create(
                    adyenWebDataRetriever,
                    adyenBackendInteractor,
                    adyenWebCardViewTracking.create()
                )
            }
        }
    }
}
