/*
 * Holds the Adyen checkout platform, set to Android, and a version string.
 */
package unnamed

import com.adyen.checkout.components.core.internal.util.CheckoutPlatform

object AdyenCheckoutConstants {
    val PLATFORM = CheckoutPlatform.ANDROID
    val VERSION = "5.16.0"
}
