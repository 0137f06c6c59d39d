/*
 * Two-argument function whose action depends on the constructor used: id 0 selects a payment
 * device on the navigator, and id 1 renders subscriptions info content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.subscriptions.ui.SubscriptionsInfoContent

internal class PaymentActionFunction : Function2<Any?, Any?, Unit> {

    private val id: Int

    private val target: Any?

    constructor(navigator: PaymentSettingsNavigator) {
        this.id = 0
        this.target = navigator
    }

    constructor(info: SubscriptionsInfo, variant: Int) {
        this.id = 1
        this.target = info
    }

    /**
     * Arguments are cast without checks, so id 0 needs two Strings, the profile id then the device
     * id, and id 1 needs a Composer first; its second argument is ignored.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (id) {
            0 -> {
                val navigator = target as PaymentSettingsNavigator
                val paymentProfileId = first as String
                val paymentDeviceId = second as String
                navigator.selectPaymentDevice(paymentProfileId, paymentDeviceId)
            }

            else -> {
                val info = target as SubscriptionsInfo
                val composer = first as androidx.compose.runtime.Composer
                SubscriptionsInfoContent(info, composer, updateChangedFlags(1))
            }
        }
    }
}
