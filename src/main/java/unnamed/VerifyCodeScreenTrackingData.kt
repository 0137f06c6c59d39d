/*
 * Carries the values a verify-code screen reports for tracking, including whether the user already
 * exists.
 */
package unnamed

import net.quarotro.android.verification.model.RegistrationMethodType

public data class VerifyCodeScreenTrackingData(
    val flowType: String,
    val marketCountryIso: String,
    val initialRegistrationMethodType: RegistrationMethodType,
    val userExists: Boolean,
)
