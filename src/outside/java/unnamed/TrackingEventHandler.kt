/*
 * Sends one analytics event for each validated-ticket action. For example, onRetry sends
 * StartParkingTappedEvent and onClose sends the permission try-again event.
 */
package unnamed

class TrackingEventHandler(
    val tracking: AnalyticsTracker
): ValidatedTicketActions {
    override fun onDismiss() {
        tracking.track(SelectValidatedParkingSelectCarTappedEvent())
    }

    override fun onConfirm() {
        tracking.track(SelectValidatedParkingConfirmPaymentMethodTappedEvent())
    }

    override fun onRetry() {
        tracking.track(StartParkingTappedEvent())
    }

    override fun onClose() {
        tracking.track(ValidatedParkingPermissionTryAgainTappedEvent())
    }
}
