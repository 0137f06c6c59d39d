package net.quarotro.android.parkbyorderrepo.start.purchase.common

import unnamed.pr9

/**
 * Payment method context of a purchase.
 *
 * @param pmZoneGroupId The PMZoneGroupId, or `null` when absent.
 */
@pr9(generateAdapter = true)
data class PaymentMethodInfo(
    val pmZoneGroupId: Long?,
)
