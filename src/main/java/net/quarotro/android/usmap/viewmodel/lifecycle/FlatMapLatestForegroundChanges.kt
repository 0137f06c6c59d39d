/*
 * Turns each Boolean into what the collector emits: true emits nothing, and false emits a chain
 * that zooms to the device once a distant location follows each return to the foreground.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import unnamed.UserLocationDependencies
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class FlatMapLatestForegroundChanges(
    private val viewModel: UserLocationDependencies,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Boolean) {
        if (value) {
            collector.emitAll(emptyFlow())
        } else {
            // The chain starts from a StateFlow, so emitAll suspends until cancelled; mapLatest
            // cancels a pending location wait when the next foreground event arrives.
            collector.emitAll(
                ForegroundFilter(viewModel.appForegroundObserver.appInForegroundFlow)
                    .mapLatest(FirstUserLocationLambda(viewModel)::invoke)
                    .onEach(ZoomToLocationAction(viewModel)::invoke)
            )
        }
    }
}
