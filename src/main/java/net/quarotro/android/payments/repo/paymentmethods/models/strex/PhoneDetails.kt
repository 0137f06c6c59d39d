/*
 * Holds a phone number and a country code, both as required strings, for JSON mapping.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.strex

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PhoneDetails(
    val phoneNumber: String,
    val countryCode: String
)
