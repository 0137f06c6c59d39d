package unnamed

import androidx.navigation.NamedNavArgument
import net.quarotro.android.navigation.NavRouteImpl

/**
 * The edit wallet page's route (declared nowhere; the payment settings graph's EditWalletRoute, written as
 * RemovePaymentCardBottomSheetRoute is): its arguments are the wallet's payment profile id and device id, the view
 * model's EditWalletParams.
 */
object EditWalletRoute : TextProvider2 {
    private val route: NavRouteImpl =
        createRouteDefaults("EditWallet", listOf(PaymentProfileKeys.paymentProfileIdKey, PaymentProfileKeys.paymentProfileDeviceIdKey))

    override val children: List<NamedNavArgument>
        get() = route.children
    override val label: String
        get() = route.label

    override fun render(block: ArgsBinder.() -> Unit) = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription
}
