/*
 * Turns emitted load results for the consent content into view-model updates: a loading state sets
 * the loading flag, a result fills the title, body, checkbox and email flags from the first
 * section, and any other emission sends the add-vehicle navigation effect.
 */
package net.quarotro.android.marketingconsent

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadResult
import kotlinx.coroutines.flow.update
import net.quarotro.android.marketingconsent.models.MarketingConsentContent

class ContentCollector<T>(
    private val viewModel: MarketingConsentViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        with(value as LoadResult<MarketingConsentContent?>) {
            when {
                hasLoading() -> {
                    viewModel.setLoading(isLoading())
                }

                hasResult() -> {
                    val content = result!!
                    // With null or empty sections, emit returns here and the view state is left
                    // unchanged.
                    val section = content.sections?.firstOrNull() ?: return

                    viewModel.viewStateStream.update { viewState ->
                        viewState.copy(
                            title = content.title,
                            body = section.infoText,
                            showCheckbox = section.showOptIn,
                            showEmail = content.showEmailInput ?: false
                        )
                    }
                }

                else -> {
                    viewModel.effectFlow.emit(MarketingConsentEffect.NavigateToAddVehicle)
                }
            }
        }
    }
}
