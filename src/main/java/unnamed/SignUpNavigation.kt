package unnamed

import android.net.Uri

internal sealed class SignUpNavigation {
    data class NavigateToPhoneCountrySelection(
        val countryIso: String,
    ) : SignUpNavigation()

    data object NavigateToMarketCountrySelection : SignUpNavigation()

    data class NavigateToValueProp(
        val useNewUI: Boolean = true,
        val uniqueId: String,
        val uri: Uri,
        val action: String,
    ) : SignUpNavigation()

    data object NavigateToTermsAndConditions : SignUpNavigation()

    data class NavigateToVerificationCodeScreen(
        val countryCodePrefix: String,
        val phone: String,
        val isNewUser: Boolean,
        val countryIso: String,
        val allowPassword: Boolean,
    ) : SignUpNavigation()

    data class NavigateToDeeplink(
        val deeplink: String,
    ) : SignUpNavigation()

    /**
     * A plain class, not a data object, so every instance is distinct and unequal to the others.
     */
    class DismissNavigation : SignUpNavigation()
}
