package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Wraps an upstream flow so each collection filters against the owner's current location at emit
 * time.
 */
private class UserLocationFilterFlow(
    private val flow: CollectableFlow<Point>,
    private val owner: UserLocationListenerImpl,
) : CollectableFlow<Point> {
    override suspend fun collect(collector: ValueCollector<Point>) {
        flow.collect(UserLocationFilterCollector(collector, owner))
    }
}
