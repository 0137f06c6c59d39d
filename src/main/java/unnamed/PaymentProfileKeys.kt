package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument

public object PaymentProfileKeys {
    /**
     * Navigation argument key for the payment profile device id.
     */
    @JvmField
    public val paymentProfileDeviceIdKey: NamedNavArgument =
        navArgument("paymentProfileDeviceId") { type = NavType.StringType }
}
