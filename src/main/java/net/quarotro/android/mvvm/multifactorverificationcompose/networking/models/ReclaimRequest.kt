/*
 * Carries a phone number, country code, pending access token and install id as one request body,
 * kept from code shrinking by @Keep.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.networking.models

import androidx.annotation.Keep

@Keep
class ReclaimRequest(
    val phoneNumber: String,
    val countryCode: String,
    val pendingAccessToken: String,
    val secureInstallId: String
)
