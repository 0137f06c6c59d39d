package unnamed

import com.mapbox.geojson.MultiPolygon

/**
 * A coverage area under the map: the dataset it belongs to (null when the feature names none) and
 * its outline.
 */
data class CoverageDataset(
    val datasetId: Int?,
    val geometry: MultiPolygon,
) : MapFeature
