package net.quarotro.android.map.viewmodel

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import unnamed.CameraEvent
import unnamed.ValueCollector

internal class MapCollector<T : Any>(
    private val collector: ValueCollector<MapFeatures>, mapper: ClickedFeaturesImpl
) : ValueCollector<Any?> {
    private val mapper = mapper

    override suspend fun emit(value: Any?) {
        // The cast relies on the upstream passing only CameraEvent.Tap values; any other type
        // would throw ClassCastException.
        collector.emit(mapper.onPointClicked(value as CameraEvent.Tap))
    }
}
