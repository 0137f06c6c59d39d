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

    /**
     * Navigation argument key for the payment profile id (the wallet pages' other argument).
     */
    @JvmField
    public val paymentProfileIdKey: NamedNavArgument =
        navArgument("paymentProfileId") { type = NavType.StringType }
}
