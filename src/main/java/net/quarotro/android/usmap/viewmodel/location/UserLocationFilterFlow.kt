/*
 * Wraps a position flow so that each collection sends its values through
 * UserLocationFilterCollector, which drops small moves relative to the owner's stored location.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserLocationFilterFlow(
    private val flow: Flow<Point>,
    private val owner: UserLocationListenerImpl,
) : Flow<Point> {
    override suspend fun collect(collector: FlowCollector<Point>) {
        flow.collect(UserLocationFilterCollector(collector, owner))
    }
}
