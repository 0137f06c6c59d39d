/*
 * Loads the model's GeoJSON into the layer's availability source and returns the GeoJsonSource
 * that the data call gives back.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.realtimemodel.RealTimeModel

import unnamed.WorkScope

internal class SourceDataUpdater(
    private val layer: RealTimeParkingAreasLayer,
    private val model: RealTimeModel.RenewableGeoJson,
) {
    suspend operator fun invoke(scope: WorkScope): GeoJsonSource =
        layer.availabilitySource.data(model.geoJson)
}
