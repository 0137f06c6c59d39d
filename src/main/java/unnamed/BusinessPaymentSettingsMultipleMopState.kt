/*
 * Immutable screen state for business payment settings. The defaults describe the first load:
 * isLoading is true, there is no error, strings are empty and ids are null. paymentDeviceViewData
 * starts as an empty list, though its type also allows null.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.android.payments.core.models.InfoMessage

data class BusinessPaymentSettingsMultipleMopState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val companyName: String = "",
    val subscriptionType: String = "",
    val billingAccountId: Long? = null,
    val infoMessage: InfoMessage? = null,
    val paymentProfile: PaymentProfile? = null,
    val paymentDeviceViewData: ImmutableList<PaymentProfileDeviceView>? = persistentListOf(),
    val isAdmin: Boolean = false
)
