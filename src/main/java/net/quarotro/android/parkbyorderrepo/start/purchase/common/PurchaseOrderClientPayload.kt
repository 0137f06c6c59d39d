/*
 * Holds payment method details and info plus an optional latitude and longitude, serialized by a
 * Moshi-generated adapter.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.common

import android.annotation.SuppressLint
import com.squareup.moshi.JsonClass

@SuppressLint("MoshiUsageNonMoshiClassExternal")
@JsonClass(generateAdapter = true)
data class PurchaseOrderClientPayload(
    val paymentMethodDetails: PaymentMethodDetails,
    val paymentMethodInfo: PaymentMethodInfo,
    val lat: Double?,
    val lon: Double?,
)
