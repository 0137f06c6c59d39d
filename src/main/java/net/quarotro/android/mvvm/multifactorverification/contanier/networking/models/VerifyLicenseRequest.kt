/*
 * Three read-only strings that @Keep protects from removal or renaming by shrinking.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.networking.models

import androidx.annotation.Keep

@Keep
class VerifyLicenseRequest(
    val phoneNumber: String,
    val licensePlateNumber: String,
    val pendingAccessToken: String
)
