/*
 * Holds the navigation argument key paymentDevice, typed NullableParcelableType of PaymentDevice.
 */
package unnamed

import androidx.navigation.navArgument

object PaymentDeviceKeys {
    val PAYMENT_DEVICE_KEY = NavArgKeyFactory.create(
        type = NullableParcelableType<PaymentDevice>(),
        key = "paymentDevice",
    )
}
