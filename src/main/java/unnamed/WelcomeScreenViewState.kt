/*
 * Immutable welcome screen state with a default for every field: the empty instance is not
 * loading, has errorType NONE and primaryCtaEnabled false, and changes go through copy.
 */
package unnamed

import net.quarotro.android.welcomescreen.ui.WelcomeScreenErrorType

data class WelcomeScreenViewState(
    val isLoading: Boolean = false,
    val primaryCtaEnabled: Boolean = false,
    val isEmailAddressValid: Boolean = true,
    val googleSignInEnabled: Boolean = false,
    val brandIdentifier: String = "",
    val phoneFirst: Boolean = true,
    val emailSignInEnabled: Boolean = false,
    val termsText: String = "",
    val displayGoogleSignInWebView: Boolean = false,
    val googleSignInWebUrl: String? = null,
    val errorType: WelcomeScreenErrorType = WelcomeScreenErrorType.NONE,
    val prefilledText: String = "",
    val isQuarotroBrand: Boolean = false,
)
