/*
 * Holds one-shot navigation events: an optional id for editing account details, and a
 * payment-method action.
 */
package unnamed

import net.quarotro.android.accountpage.common.model.PaymentMethodAction

data class BusinessDetailsNavigationDelegateState(
    val shouldNavigateToEditAccountDetails: SingleEvent<Long?>,
    val businessPaymentNavigation: SingleEvent<PaymentMethodAction>
)
