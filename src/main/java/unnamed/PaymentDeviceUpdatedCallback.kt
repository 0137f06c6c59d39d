package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter

/**
 * The MobilePay subscription was accepted and the status shows the new payment device: as for a
 * payment method added in the registration (PaymentStateCollector's success), the event is sent
 * and the upsell decision closes the registration.
 */
class PaymentDeviceUpdatedCallback(private val presenter: RegisterActivityPresenter) : (ProfileStatus) -> Unit {
    override fun invoke(status: ProfileStatus) {
        presenter.sendAnalyticsEvent()
        RegisterActivityPresenter.handleUpsellVariant(presenter)
    }
}
