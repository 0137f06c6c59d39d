package net.quarotro.android.routing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import net.quarotro.android.valueproposition.declaration.data.ValuePropResponse

import unnamed.LoadResult

/**
 * Turns value proposition results into view-state loading updates and a single add-payment
 * navigation.
 */
class RoutingEventCollector<T>(private val vm: RoutingViewModel) : FlowCollector<LoadResult<T>> {
    override suspend fun emit(value: LoadResult<T>) {
        if (value.hasLoading()) {
            // Loading results only toggle the spinner; a result is handled only when no loading
            // flag is set.
            vm.viewStateStream.update { it.copy(isLoading = value.isLoading()) }
        } else if (value.hasResult()) {
            // Assumes the result is a ValuePropResponse; a missing section list gives empty
            // advisor text, as does an empty section or row list.
            val advisorText = (value.result!! as ValuePropResponse).infoSections?.firstOrNull()?.rows?.firstOrNull()?.text ?: ""
            vm.effectFlow.emit(RegistrationEffect.NavigateToAddPayment(advisorText))
        }
    }
}
