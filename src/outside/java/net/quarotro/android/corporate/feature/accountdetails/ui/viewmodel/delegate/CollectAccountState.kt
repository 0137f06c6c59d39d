package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import unnamed.AllowedDurationFlowBuilder
import unnamed.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds a flow that runs `emitBillingSettings` and drops null results. Each remaining result goes
 * through `applyAccountValues` and is forwarded to the collector. `mapLatest` cancels an
 * unfinished `applyAccountValues` when a newer result arrives.
 */
internal suspend fun FormHolderDelegateImpl.collectAccountState(collector: FlowCollector<DataResult>, value: Int) {
    val combinedFlow = AllowedDurationFlowBuilder<DataResult?> { emit ->
        emitBillingSettings(emit)
    }
    val transformedFlow = combinedFlow
        .filterNotNull()
        .mapLatest { applyAccountValues(it) }
    // Suspends until the built flow completes.
    collector.emitAll(transformedFlow)
}
