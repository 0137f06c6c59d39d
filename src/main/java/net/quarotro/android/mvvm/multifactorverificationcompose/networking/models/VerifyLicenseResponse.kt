/*
 * Holds a licence check's outcome, message, retries left and cooldown minutes, typed as a
 * LoginResponse.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.networking.models

import androidx.annotation.Keep
import net.quarotro.android.epclient.web.data.LoginResponse

@Keep
class VerifyLicenseResponse(
    val validated: Boolean,
    val message: String,
    val retriesLeft: Int,
    val cooldownInMinutes: Int
) : LoginResponse()
