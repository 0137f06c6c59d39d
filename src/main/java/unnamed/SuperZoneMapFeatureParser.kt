package unnamed

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

/**
 * Parses the properties of the US map's rendered super zones into their kept model with jsonParser, as
 * ParkingAreaMapFeatureParser does for parking areas; a feature that fails to parse is recorded here.
 */
class SuperZoneMapFeatureParser(val jsonParser: Gson, val errorRecorder: CrashlyticsLogger) {

    /**
     * A feature is a super zone when its properties carry the model's childParkingAreasCount; its
     * geometry is the feature's, as CountryMapFeatureParser takes it. Other features and failures give null.
     */
    fun parse(feature: Feature): SuperZoneMapFeature? {
        val properties = feature.properties()?.takeIf { it.has("childParkingAreasCount") } ?: return null
        return try {
            jsonParser.fromJson(properties, SuperZoneMapFeature::class.java).copy(geometry = feature.geometry())
        } catch (e: Exception) {
            errorRecorder.logExceptionWithMessage("SuperZoneMapFeatureParser: featureId=${feature.id()}", e)
            null
        }
    }
}
