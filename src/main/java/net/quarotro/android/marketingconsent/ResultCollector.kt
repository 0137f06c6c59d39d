/*
 * Collects load results for an action whose result value is ignored: a loading state sets the view
 * model's loading flag, and any other emission sends the add-vehicle navigation effect.
 */
package net.quarotro.android.marketingconsent

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadResult

class ResultCollector<T>(
    private val viewModel: MarketingConsentViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        with(value as LoadResult<Any?>) {
            when {
                hasLoading() -> {
                    viewModel.setLoading(isLoading())
                }

                else -> {
                    viewModel.effectFlow.emit(MarketingConsentEffect.NavigateToAddVehicle)
                }
            }
        }
    }
}
