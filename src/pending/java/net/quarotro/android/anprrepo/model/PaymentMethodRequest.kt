package net.quarotro.android.anprrepo.model

import unnamed.pr9

/**
 * All three fields are non-null with no defaults, so JSON must supply each one.
 */
@pr9(generateAdapter = true)
internal data class PaymentMethodRequest(
    val parkingUserId: Long,
    val paymentDeviceId: String,
    val paymentProfileId: String
)
