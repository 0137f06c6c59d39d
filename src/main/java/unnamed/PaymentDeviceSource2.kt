/*
 * Serializable sealed set of payment-device choices for navigation arguments, where each case
 * reports through isAvailable whether a usable payment method exists.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName strings fix the serialized type names, so moving or renaming these classes does
 * not change the stored form.
 */
@Serializable
@SerialName("net.quarotro.android.corporate.feature.common.ui.navigation.arg.PaymentDeviceSource")
sealed interface PaymentDeviceSource {

    @Serializable
    @SerialName("net.quarotro.android.corporate.feature.common.ui.navigation.arg.PaymentDeviceSource.Reuse")
    data class Reuse(val paymentMethodType: String?) : PaymentDeviceSource {
        /**
         * Available only when a payment method type is present; null means there is nothing to
         * reuse.
         */
        override val isAvailable: Boolean get() = paymentMethodType != null
    }

    @Serializable
    @SerialName("net.quarotro.android.corporate.feature.common.ui.navigation.arg.PaymentDeviceSource.New")
    data class New(val isMoPAdded: Boolean) : PaymentDeviceSource {
        /**
         * Available exactly when a method of payment has been added.
         */
        override val isAvailable: Boolean get() = isMoPAdded
    }

    @Serializable
    @SerialName("net.quarotro.android.corporate.feature.common.ui.navigation.arg.PaymentDeviceSource.None")
    data object None : PaymentDeviceSource {
        override val isAvailable: Boolean get() = false
        override fun toString(): String {
            return "None"
        }
    }

    val isAvailable: Boolean
}
