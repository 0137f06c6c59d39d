/*
 * Opens the Google sign-in web view at the gateway URL for the first provider config, or reports
 * GOOGLE_WEBVIEW_ERROR when no config has loaded.
 */
package net.quarotro.android.welcomescreen.ui

import kotlinx.coroutines.flow.update

internal fun startGoogleLogin(viewModel: WelcomeScreenViewModel) {
  // Without a loaded provider configuration the web view error is shown
  val config =
    viewModel.providerConfigs.firstOrNull() ?: run {
      viewModel.viewStateStream.update {
        it.copy(isLoading = false, errorType = WelcomeScreenErrorType.GOOGLE_WEBVIEW_ERROR)
      }
      return
    }

  // The realm URL is joined straight to the gateway path and then to the first config's
  // providerRegistrationId, and any earlier error is cleared.
  val baseUrl = viewModel.runtimeConfiguration.mainRealmUrl
  viewModel.viewStateStream.update {
    it.copy(
      isLoading = true,
      displayGoogleSignInWebView = true,
      googleSignInWebUrl =
        baseUrl + "/android/api/account/v3/oauth2/gateway/" + config.providerRegistrationId,
      errorType = WelcomeScreenErrorType.NONE
    )
  }
}
