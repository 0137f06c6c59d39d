/*
 * Mobile payment variant of a parking authorization; its method is fixed to MOBILE_PAY at
 * construction, and it carries an optional authorization reference.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MobilePayParkingAuthorization(
    billingAccountId: Long = 0L,
    @Json(name = "authorizationReference") var authorizationReference: String? = null,
) : ParkingAuthorization(billingAccountId = billingAccountId, authorizationMethod = "MOBILE_PAY")
