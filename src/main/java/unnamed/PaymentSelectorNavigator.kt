/*
 * Opens the payment device selector with a fixed configuration, passing along the selected
 * instrument id and where the request came from.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation

public class PaymentSelectorNavigator(navigator: PaymentDeviceSelectorNavigation) {
    @JvmField
    val navigator: SubscriptionsState = navigator

    public fun openDeviceSelector(selectedInstrumentId: String?, from: PaymentDeviceSelectorFrom) {
        // Card, wallet and Google Pay are the only method types offered to the selector.
        val enabledPaymentMethods = listOf(PaymentMethodTypeMmop.PAYMENT_CARD, PaymentMethodTypeMmop.WALLET, PaymentMethodTypeMmop.GOOGLE_PAY)
        val config = PaymentDeviceSelectorConfig(true, selectedInstrumentId, enabledPaymentMethods, emptyList(), true, false, null, true)
        // The result key "paymentDeviceSelected" travels with the config.
        this.navigator.navigateToPaymentDeviceSelector(config, "paymentDeviceSelected", from)
    }
}
