/*
 * Turns a map feature into a CountryMapFeature when its tileSetType property is COUNTRY; any other
 * feature gives null.
 */
package unnamed

import com.mapbox.geojson.Feature

class CountryMapFeatureParser(
    private val errorRecorder: CrashlyticsLogger
) {

    fun parse(feature: Feature): CountryMapFeature? {
        if (feature.properties()?.get("tileSetType")?.asString == "COUNTRY") {
            // A missing country code throws inside the try, so it is logged with the feature id,
            // and the method falls through to null instead of failing the caller.
            try {
                val countryCode =
                    feature.properties()?.get("countryCode")?.asString
                        ?: throw IllegalArgumentException("Country code missing for feature id=${feature.id()}")

                return CountryMapFeature(
                    countryCode = countryCode,
                    geometry = feature.geometry()
                )
            } catch (e: Exception) {
                errorRecorder.logExceptionWithMessage(
                    "CountryMapFeatureParser: Error json parsing for map feature with id=${feature.id()}",
                    e
                )
            }
        }

        return null
    }
}
