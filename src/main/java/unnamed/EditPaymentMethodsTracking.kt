package unnamed

/**
 * Holds the recorder the edit payment method sheet sends its analytics events through.
 */
class EditPaymentMethodsTracking(
    val recorder: DelegatingTracker,
)
