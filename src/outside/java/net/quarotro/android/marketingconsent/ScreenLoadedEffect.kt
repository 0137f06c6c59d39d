/*
 * Reports to the view model that the screen has loaded by sending a ScreenLoaded event on each
 * call.
 */
package net.quarotro.android.marketingconsent

import kotlinx.coroutines.CoroutineScope

private class ScreenLoadedEffect(
    private val viewModel: MarketingConsentViewModel2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.submitAction(MarketingConsentEvent.ScreenLoaded)
    }
}
