/*
 * Turns the stream of map features under the map center into a single highlightable area, exposed
 * as a state flow. A hand-written flow wraps the source, and its collector maps each feature set
 * to one result: the first parking area, or the first tariff area when no parking area exists or
 * it is on-street. The state flow collects only while it has subscribers and holds null until the
 * first result arrives.
 */
package net.quarotro.android.map.viewmodel.parkingareaupdates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.map.viewmodel.features.tariffarea.TariffAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.HighlightableMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import unnamed.HighlightableAreaUnderCenter
import unnamed.MapFeaturesUnderCenter

class HighlightableAreaUnderCenterImpl(
    mapFeaturesUnderCenter: MapFeaturesUnderCenter,
    private val scope: CoroutineScope
) : HighlightableAreaUnderCenter {
    /**
     * WhileSubscribed() stops the upstream collection as soon as the last subscriber leaves.
     */
    override val highlightableArea: StateFlow<HighlightableMapFeature?> = FeatureAreaFlow(
        mapFeaturesUnderCenter.mapFeaturesUnderCenterUpdates
    ).stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        null
    )

    private class FeatureAreaFlow(
        private val source: Flow<MapFeatures?>,
    ) : Flow<HighlightableMapFeature?> {
        // Each collect subscribes to the source again, so every source value leads to exactly one
        // downstream emission.
        override suspend fun collect(collector: FlowCollector<HighlightableMapFeature?>) {
            source.collect(Collector(collector))
        }

        private class Collector(
            private val downstream: FlowCollector<HighlightableMapFeature?>
        ) : FlowCollector<MapFeatures?> {
            override suspend fun emit(value: MapFeatures?) {
                // A tariff area wins when there is no parking area or only an on-street one
                val parkingArea = value
                    ?.asFeatureSequence(
                        ParkingAreaMapFeature::class
                    )
                    ?.firstOrNull()
                // For example, an ON_STREET parking area with a tariff area yields the tariff
                // area, and an off-street parking area yields the parking area. A null feature set
                // yields null.
                val tariffArea = if ((parkingArea == null || parkingArea.areaType == ParkingAreaType.ON_STREET) && value != null) {
                    value
                        .asFeatureSequence(
                            TariffAreaMapFeature::class
                        )
                        .firstOrNull()
                } else {
                    null
                }
                downstream.emit(tariffArea ?: parkingArea)
            }
        }
    }
}
