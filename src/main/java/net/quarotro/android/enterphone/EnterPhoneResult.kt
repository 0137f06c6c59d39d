/*
 * Each enter-phone result is a single object carrying a fixed screenName string.
 */
package net.quarotro.android.enterphone

sealed class EnterPhoneResult(val screenName: String) {
    data object CountrySelectorResult : EnterPhoneResult("Country Selector")
    data object PinVerificationRegistrationResult : EnterPhoneResult("Pin Verification Registration")
    data object RegistrationResult : EnterPhoneResult("Registration")
}
