/*
 * Forwards every value of a given flow to this collector, suspending until that flow completes.
 */
package net.quarotro.android.parking.flows.startstop.viewmodels.handlers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun FlowCollector<Any?>.emitLatest(
    value: Flow<Any?>,
) = emitAll(
    flow = value,
)
