/*
 * Acts as a function over a NavKey destination. It reads the area's allowed payment types and card
 * networks from that key and builds a selector configuration with select, add and edit enabled. It
 * then passes that configuration, the area id and the source to the navigator's payment device
 * selector navigation.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.AllowedPaymentMethodType
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavigationImpl
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.startAreaSpecificInfoResultKey
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom

/**
 * Opens the payment device selector, limited to the payment methods and card networks
 * that the loaded parking area accepts.
 */
internal class ParkingAreaPaymentAction(
    private val navigator: ParkByOrderNavigationImpl,
    private val areaId: String,
    private val paymentDeviceSource: PaymentDeviceSelectorFrom,
) : (NavKey) -> Unit {
    override fun invoke(dest: NavKey) {
        val selectorNavigation = navigator.paymentDeviceSelectorNavigation
        val resultKey = startAreaSpecificInfoResultKey
        // The builder only carries the three flags, and they are read back into the positional
        // config constructor below.
        val builder = PaymentDeviceSelectorConfigBuilder()
        builder.allowSelect = true
        builder.allowAdd = true
        builder.allowEdit = true
        // Types for which toPaymentMethodTypeMmop returns null are dropped, and a null
        // allowedPaymentTypes yields an empty list. For example, three allowed types with one
        // unmapped give two methods.
        val acceptedPaymentMethods: List<PaymentMethodTypeMmop> =
            dest.allowedPaymentTypes?.mapNotNull { type: AllowedPaymentMethodType ->
                type.toPaymentMethodTypeMmop()
            }.orEmpty()
        // A null card list likewise becomes an empty list rather than null.
        val acceptedCardNetworks: List<PaymentCardNetwork> = dest.paymentCards.orEmpty()
        selectorNavigation.navigateToPaymentDeviceSelector(
            PaymentDeviceSelectorConfig(
                false,
                null,
                acceptedPaymentMethods,
                acceptedCardNetworks,
                builder.allowSelect,
                builder.allowAdd,
                null,
                builder.allowEdit,
            ),
            areaId,
            paymentDeviceSource,
        )
    }
}
