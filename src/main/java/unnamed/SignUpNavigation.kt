/*
 * Lists the sign-up destinations as a sealed hierarchy, so a when over them must handle every
 * case. The data classes carry each destination's arguments, while the two data objects and
 * DismissNavigation carry none.
 */
package unnamed

import android.net.Uri

sealed class SignUpNavigation {
    data class PhoneCountrySelectionNavigation(
        val countryIso: String,
    ) : SignUpNavigation()

    data object MarketCountrySelectionNavigation : SignUpNavigation()

    /**
     * useNewUI defaults to true, so callers may leave it out.
     */
    data class ValuePropNavigation(
        val useNewUI: Boolean = true,
        val uniqueId: String,
        val uri: Uri,
        val action: String,
    ) : SignUpNavigation()

    data object TermsAndConditionsNavigation : SignUpNavigation()

    data class VerificationCodeNavigation(
        val countryCodePrefix: String,
        val phone: String,
        val isNewUser: Boolean,
        val countryIso: String,
        val allowPassword: Boolean,
    ) : SignUpNavigation()

    data class DeeplinkNavigation(
        val deeplink: String,
    ) : SignUpNavigation()

    /**
     * This is a plain class, so two DismissNavigation instances never compare equal, unlike the
     * data objects.
     */
    class DismissNavigation : SignUpNavigation()
}
