/*
 * Flow view of the user location StateFlow that emits only the updates passing the 1000 m distance
 * check; the current value is checked first, so a location that is already distant comes out at
 * once.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import unnamed.UserLocationDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.UserLocationModel

class UserLocationFilter(
    private val source: StateFlow<UserLocationModel>,
    private val viewModel: UserLocationDependencies,
) : Flow<UserLocationModel> {

    override suspend fun collect(collector: FlowCollector<UserLocationModel>) {
        source.collect(
            UserLocationDistanceCollector(collector, viewModel)
        )
    }
}
