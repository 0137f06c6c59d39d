/*
 * Swish variant of a parking authorization, with its method fixed to SWISH at construction.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SwishParkingAuthorization(
    billingAccountId: Long = 0L
) : ParkingAuthorization(billingAccountId = billingAccountId, authorizationMethod = "SWISH")
