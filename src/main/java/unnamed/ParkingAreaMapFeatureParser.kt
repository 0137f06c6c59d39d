package unnamed

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.turf.TurfMeasurement
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * Parses the properties of the map's rendered features of parking areas into their model with jsonParser;
 * a feature that fails to parse is recorded here.
 */
class ParkingAreaMapFeatureParser(val jsonParser: Gson, val errorRecorder: CrashlyticsLogger) {

    /**
     * The world map's RenderedFeaturesResponseParserImpl holds the same steps inline: an AREA tile whose
     * customAreaType names ON_STREET (NOT_ON_STREET contains it) is parsed, its calculatedArea taken from
     * the geometry (square metres, null without one). Other features and failures give null.
     */
    fun parse(feature: Feature): ParkingAreaMapFeature? {
        val properties = feature.properties() ?: return null
        if (properties["tileSetType"]?.asString != "AREA" ||
            properties["customAreaType"]?.asString?.contains("ON_STREET") != true
        ) {
            return null
        }
        return try {
            jsonParser.fromJson(properties, ParkingAreaMapFeature::class.java)
                .copy(calculatedArea = feature.geometry()?.let { geometry -> TurfMeasurement.area(geometry) })
        } catch (e: Exception) {
            errorRecorder.logExceptionWithMessage("ParkingAreaMapFeatureParser: featureId=${feature.id()}", e)
            null
        }
    }
}
