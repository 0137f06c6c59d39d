package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any subset of keys, or an empty object, decodes.
 */
@JsonClass(generateAdapter = true)
data class GooglePayRedirectAction(
    val type: String? = null,
    val paymentData: String? = null,
    val paymentMethodType: String? = null,
    val method: String? = null,
    val url: String? = null
)
