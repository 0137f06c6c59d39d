/*
 * Defines two navigation arguments, each built by NavArguments.navArgument from its name and a
 * builder object.
 */
package unnamed

import androidx.navigation.NamedNavArgument

object PaymentKeys {
    @JvmField
    val paymentProfileIdKey: NamedNavArgument = NavArguments.navArgument("paymentProfileId", PaymentProfileIdArgBuilder())

    @JvmField
    val paymentDeviceIdKey: NamedNavArgument = NavArguments.navArgument("paymentDeviceId", PaymentDeviceIdArgBuilder(0))
}
