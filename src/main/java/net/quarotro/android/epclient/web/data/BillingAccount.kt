/*
 * Holds a billing account read from JSON under the names in the @Json annotations, with defaults
 * for absent fields. It also works out from the top-up type string whether dynamic top-up is
 * active.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAccount(

    @Json(name = "id")
    val id: Long = -1,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "sendReceiptToEmail")
    val allowReceiptToEmail: Boolean = false,

    @Json(name = "billingAddress")
    val billingAddress: Address? = null,

    @Json(name = "prepaid")
    val isPrepaid: Boolean = false,

    @Json(name = "prepaidBalance")
    val prepaidBalance: Double? = 0.0,

    @Json(name = "migratedBalance")
    val migratedBalance: Double? = 0.0,

    @Json(name = "autoTopUpType")
    val autoTopUpType: String? = null,

    @Json(name = "evChargingRestriction")
    val hasChargingRestriction: Boolean? = null
) {

    /**
     * Compares case-insensitively, so "dynamic_top_up" also counts; a null autoTopUpType gives
     * false.
     */
    val isDynamicTopUp: Boolean get() {
        return TopUpType.DYNAMIC_TOP_UP.equals(autoTopUpType, ignoreCase = true)
    }

    /**
     * Only groups the known autoTopUpType values; the field itself accepts any string.
     */
    interface TopUpType {
        companion object {
            const val NO_TOP_UP: String = "NO_TOP_UP"
            const val FIXED_TOP_UP: String = "FIXED_TOP_UP"
            const val DYNAMIC_TOP_UP: String = "DYNAMIC_TOP_UP"
        }
    }
}
