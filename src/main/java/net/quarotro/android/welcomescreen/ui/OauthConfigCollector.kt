/*
 * Tracks the OAuth configuration load on the view model. Loading values toggle the spinner, and a
 * result stores the provider list and the Google client id.
 */
package net.quarotro.android.welcomescreen.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.quarotro.android.oauth.model.OAuthProvider
import net.quarotro.android.oauth.model.OauthConfigResponseV3
import unnamed.LoadResult

internal class OauthConfigCollector(
  private val viewModel: WelcomeScreenViewModel
) : FlowCollector<Any?> {

  public override suspend fun emit(value: Any?) {
    val loadResult = value as LoadResult<*>

    if (loadResult.hasLoading()) {
      viewModel.viewStateStream.update { it.copy(isLoading = loadResult.isLoading()) }
    } else if (loadResult.hasResult()) {
      viewModel.providerConfigs = (loadResult.result as OauthConfigResponseV3).providerConfigs

      // If several configs match the Google key, the last one's clientId is kept. With none,
      // webClientId keeps its earlier value.
      viewModel.providerConfigs.forEach { config ->
        if (config.provider.key == OAuthProvider.GOOGLE.key) {
          viewModel.webClientId = config.clientId
        }
      }
    }
  }
}
