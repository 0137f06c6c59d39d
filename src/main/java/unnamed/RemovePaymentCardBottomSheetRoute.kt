/*
 * Route object for a bottom sheet keyed by the payment profile device id argument. Each member
 * forwards to one NavRouteImpl that is built when the object is initialised, so all members read
 * the same route.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object RemovePaymentCardBottomSheetRoute : TextProvider2 {
    private val route: NavRouteImpl =
        createRouteDefaults("RemovePaymentCardBottomSheet", listOf(PaymentProfileKeys.paymentProfileDeviceIdKey))

    override val children: List<NamedNavArgument>
        get() = route.children
    override val label: String
        get() = route.label

    override fun render(block: ArgsBinder.() -> Unit) = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription
}
