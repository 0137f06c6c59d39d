/*
 * Holds the body of a parking modification; every field has a default, so any of them may be
 * absent from JSON.
 */
package net.quarotro.android.parkingrepo.set.modify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyParkingRequest(
    val id: Long = 0,
    val endDate: Long = 0,
    val paymentMethod: String? = null,
    val billingAccountId: Long? = null,
    val useSwishAppFlow: Boolean? = null,
    val payPalClientMetadataId: String? = null
)
