/*
 * @Keep shields these four read-only values from removal or renaming during code shrinking.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.networking.models

import androidx.annotation.Keep

@Keep
class ReclaimRequest(
    val phoneNumber: String,
    val countryCode: String,
    val pendingAccessToken: String,
    val secureInstallId: String,
)
