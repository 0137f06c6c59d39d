/*
 * Wraps an Adyen generic action delegate as a readable property.
 */
package unnamed

import com.adyen.checkout.action.core.internal.ui.GenericActionDelegate

class AdyenActionDelegateHolder(
    val genericActionDelegate: GenericActionDelegate,
    paymentDelegate: GooglePayPresenter,
)
