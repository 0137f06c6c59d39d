/*
 * Callback that passes a selected payment profile id and payment device id, in that order, to
 * setUserProperty on the navigator.
 */
package unnamed

class PaymentDeviceSelectCallback(
    private val paymentService: PaymentSettingsNavigator,
) : (String, String) -> Unit {
    override fun invoke(
        paymentProfileId: String,
        paymentDeviceId: String,
    ) {
        paymentService.setUserProperty(paymentProfileId, paymentDeviceId)
    }
}
