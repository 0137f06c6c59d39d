package unnamed

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster.ClusterMapFeature

/**
 * Parses the properties of the US map's rendered clusters into their kept model with jsonParser, as
 * ParkingAreaMapFeatureParser does for parking areas; a feature that fails to parse is recorded here.
 */
class ClusterMapFeatureParser(val jsonParser: Gson, val errorRecorder: CrashlyticsLogger) {

    /**
     * A feature is a cluster when its properties carry the model's clusterWeight; its geometry is the
     * feature's, as CountryMapFeatureParser takes it. Other features and failures give null.
     */
    fun parse(feature: Feature): ClusterMapFeature? {
        val properties = feature.properties()?.takeIf { it.has("clusterWeight") } ?: return null
        return try {
            jsonParser.fromJson(properties, ClusterMapFeature::class.java).copy(geometry = feature.geometry())
        } catch (e: Exception) {
            errorRecorder.logExceptionWithMessage("ClusterMapFeatureParser: featureId=${feature.id()}", e)
            null
        }
    }
}
