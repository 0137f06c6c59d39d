/*
 * TELCO_BILLING variant of a parking authorization; it takes only a billing account id, and its
 * method is fixed at construction.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelcoBillingAuthorization(
    billingAccountId: Long = 0L
) : ParkingAuthorization(billingAccountId = billingAccountId, authorizationMethod = "TELCO_BILLING")
