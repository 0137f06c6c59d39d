package net.quarotro.android.parkbyorderrepo.start.purchase.common

import com.squareup.moshi.JsonClass

/**
 * Payment method context of a purchase.
 *
 * @param pmZoneGroupId The PMZoneGroupId, or `null` when absent.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodInfo(
    val pmZoneGroupId: Long?,
)
