/*
 * Turns each email lookup result into screen updates: a result emits EmailSubmitted, and an error
 * only clears loading.
 */
package net.quarotro.android.welcomescreen.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.quarotro.android.verification.model.ExistsV2Response
import unnamed.LoadResult

internal class EmailExistsCollector(
  private val viewModel: WelcomeScreenViewModel,
  private val email: String
) : FlowCollector<Any?> {

  public override suspend fun emit(value: Any?) {
    // Every value is cast to LoadResult, so any other type throws ClassCastException.
    val loadResult = value as LoadResult<*>

    if (loadResult.hasResult()) {
      // Only the first country code becomes the existing market, and a null list gives null.
      viewModel.effectFlow.emit(
        WelcomeEvent2.EmailSubmitted(
          email = email,
          existingMarketCountryIso = (loadResult.result as ExistsV2Response).countryCodes?.firstOrNull(),
          isKnownUser = loadResult.result.isKnownUser,
          implicitTermsAccepted = viewModel.implicitTermsAccepted
        )
      )
    } else if (loadResult.hasError()) {
      viewModel.viewStateStream.update { it.copy(isLoading = false) }
    }
  }
}
