/*
 * Bundles a phone number, plate number and pending access token into one kept request body.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.networking.models

import androidx.annotation.Keep

@Keep
class VerifyLicenseRequest(
    val phoneNumber: String,
    val licensePlateNumber: String,
    val pendingAccessToken: String
)
