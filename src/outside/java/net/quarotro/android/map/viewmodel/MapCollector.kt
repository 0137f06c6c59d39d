/*
 * Maps each value to MapFeatures through onPointClicked. The cast needs every incoming value to be
 * a CameraEvent.Tap, which FilterIsInstanceFlow ensures; otherwise it throws ClassCastException.
 */
package net.quarotro.android.map.viewmodel

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector<T : Any>(
    private val collector: FlowCollector<MapFeatures>, mapper: ClickedFeaturesImpl
) : FlowCollector<Any?> {
    private val mapper = mapper

    override suspend fun emit(value: Any?) {
        collector.emit(mapper.onPointClicked(value as CameraEvent.Tap))
    }
}
