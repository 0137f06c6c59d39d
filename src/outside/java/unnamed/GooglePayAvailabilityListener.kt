/*
 * Copies a Google Pay availability result onto the presenter, asks it to update, and sends a
 * GooglePayUnavailableException to its error tracker when Google Pay is unavailable.
 */
package unnamed

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayUnavailableException

class GooglePayAvailabilityListener(
    val owner: GooglePayPresenter,
) : GooglePayListener {

    override fun onPaymentMethodSelected(
        isAvailable: Boolean,
        paymentMethod: PaymentMethod,
    ) {
        // The field is set first, so any read of it inside updateAvailability sees the new value.
        owner.isAvailable = isAvailable
        owner.updateAvailability(isAvailable)

        if (!isAvailable) {
            owner.errorTracker.track(
                GooglePayUnavailableException(),
            )
        }
    }
}
