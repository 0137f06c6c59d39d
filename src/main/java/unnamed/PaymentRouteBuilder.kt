/*
 * Writes a payment device selection config into an argument binder: the device id and information
 * text are bound only when non-null, the accepted methods and card networks as lists of their
 * names, and four display flags as booleans. The origin is then bound as the result key and the
 * selector's value as the from key.
 */
package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom

class PaymentRouteBuilder(@JvmField val paymentState: PaymentDeviceSelectorConfig, @JvmField val origin: String, @JvmField val deviceSelector: PaymentDeviceSelectorFrom): (ArgsBinder) -> Unit {
    override fun invoke(p1: ArgsBinder) {
        paymentState.run {
            // A null id leaves the key unbound rather than binding an empty value.
            selectedPaymentProfileDeviceId?.let {
                p1.bindString(PaymentSelectionArgKeys.selectedDeviceIdKey, it)
            }

            informationText?.let { p1.bindString(PaymentSelectionArgKeys.informationTextKey, it) }
            p1.bindStringList(PaymentSelectionArgKeys.acceptedPaymentMethodsKey, acceptedPaymentMethods.map { it.name })
            p1.bindStringList(PaymentSelectionArgKeys.acceptedCardNetworksKey, acceptedCardNetworks.map { it.name })
            p1.bindBoolean(PaymentSelectionArgKeys.showB2bKey, showB2b)
            p1.bindBoolean(PaymentSelectionArgKeys.showB2cKey, showB2c)
            p1.bindBoolean(PaymentSelectionArgKeys.onlyShowMitKey, onlyShowMitEnabled)
            p1.bindBoolean(PaymentSelectionArgKeys.showNotAcceptedKey, showNotAccepted)
        }

        p1.bindString(PaymentSelectionArgKeys.resultKeyArg, origin)
        p1.bindString(PaymentSelectionArgKeys.fromKey, deviceSelector.value)
    }
}
