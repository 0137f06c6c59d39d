/*
 * Fetches the OAuth configuration for the flavor's brand name and feeds each value to
 * OauthConfigCollector.
 */
package net.quarotro.android.welcomescreen.ui

internal suspend fun loadOauthConfig(viewModel: WelcomeScreenViewModel) {
  val oauthConfig =
    viewModel.oauthRepo.getOAuthConfig(
      viewModel.flavor.getBrand().name
    )
  oauthConfig.collect(OauthConfigCollector(viewModel))
}
