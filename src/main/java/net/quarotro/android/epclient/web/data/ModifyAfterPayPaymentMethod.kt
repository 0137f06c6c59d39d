package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

/**
 * Payment method update that carries a distribution type plus either an email or a phone number.
 * Each factory fills one contact field and leaves the other null, so withEmail(t, e) yields
 * phoneNumber = null.
 */
data class ModifyAfterPayPaymentMethod(
    @Json(name = "distributionType")
    val distributionType: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
) {
    companion object {
        @JvmStatic
        fun withEmail(distributionType: String, email: String) = ModifyAfterPayPaymentMethod(
            distributionType = distributionType,
            email = email,
            phoneNumber = null
        )

        @JvmStatic
        fun withSms(distributionType: String, phoneNumber: String) = ModifyAfterPayPaymentMethod(
            distributionType = distributionType,
            email = null,
            phoneNumber = phoneNumber
        )
    }
}
