package net.quarotro.android.anprrepo.model

import unnamed.pr9

/**
 * Both fields are nullable without defaults, so missing keys and JSON nulls both become null.
 */
@pr9(generateAdapter = true)
internal data class PaymentMethodResponse(
    val paymentDeviceId: String?,
    val paymentProfileId: String?
) {
}
