package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import unnamed.pr9

/**
 * Every field defaults to null, so any subset of keys, or an empty object, decodes.
 */
@pr9(generateAdapter = true)
data class GooglePayRedirectAction(
    val type: String? = null,
    val paymentData: String? = null,
    val paymentMethodType: String? = null,
    val method: String? = null,
    val url: String? = null
)
