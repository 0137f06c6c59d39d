package unnamed

import javax.inject.Inject

/**
 * The use case of the payment methods available to the user; the payment data repository takes
 * it without calling it.
 */
class AvailablePaymentMethodUseCase @Inject constructor()
