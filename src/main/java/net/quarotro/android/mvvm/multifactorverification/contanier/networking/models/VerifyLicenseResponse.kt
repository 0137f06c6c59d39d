/*
 * LoginResponse subtype adding validation result, message, remaining retries and a cooldown in
 * minutes; @Keep preserves it.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.networking.models

import androidx.annotation.Keep
import net.quarotro.android.epclient.web.data.LoginResponse

@Keep
class VerifyLicenseResponse(
    val validated: Boolean,
    val message: String,
    val retriesLeft: Int,
    val cooldownInMinutes: Int,
) : LoginResponse()
