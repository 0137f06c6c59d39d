/*
 * Acts as a callback for URLs seen during a web sign-in flow, turning a signin-google redirect
 * into one GoogleAuthorizedWebView event submitted to the welcome screen view model.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.welcomescreen.ui.WelcomeEvent
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

/**
 * Parses the result we get from the web flow
 */
class GoogleSignInUrlHandler(
    private val presenter: WelcomeScreenViewModel,
    private val loginSource: String,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // Any other URL is ignored, so no event is sent.
        if (url.contains("://signin-google")) {
            val data: Uri = Uri.parse(url)

            // A missing query parameter becomes an empty string rather than null.
            val identityToken = data.getQueryParameter("identityToken") ?: ""
            val accessToken = data.getQueryParameter("accessToken") ?: ""
            val refreshToken = data.getQueryParameter("refreshToken") ?: ""

            presenter.submitAction(
                WelcomeEvent.GoogleAuthorizedWebView(
                    identityToken,
                    accessToken,
                    refreshToken,
                    loginSource
                )
            )
        }
    }
}
