package unnamed

import androidx.navigation.NamedNavArgument
import net.quarotro.android.navigation.NavRouteImpl

/**
 * The remove wallet dialog's route (declared nowhere; the payment settings graph's RemoveWalletRoute, written as
 * RemovePaymentCardBottomSheetRoute is): its arguments are the wallet's payment profile id and device id, which
 * RemoveWalletViewModel reads.
 */
object RemoveWalletRoute : TextProvider2 {
    private val route: NavRouteImpl =
        createRouteDefaults("RemoveWallet", listOf(PaymentProfileKeys.paymentProfileIdKey, PaymentProfileKeys.paymentProfileDeviceIdKey))

    override val children: List<NamedNavArgument>
        get() = route.children
    override val label: String
        get() = route.label

    override fun render(block: ArgsBinder.() -> Unit) = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription
}
