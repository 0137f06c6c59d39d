/*
 * Follows a shortened Google Maps link to its final URL and tries three ways in turn to get
 * coordinates from it: the !3d/!4d values after data=, a latitude,longitude pair after place/, and
 * a Mapbox geocoding query on the place name. Each later way runs only when the earlier ones gave
 * nothing, and a parse failure is logged and counts as no result.
 */
package net.quarotro.android.sharegooglemaps

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import net.quarotro.android.configdata.models.CoreFeatureFlags
import okhttp3.Request
import com.laimiux.lce.UC
import unnamed.Coordinates
import okhttp3.OkHttpClient
import unnamed.IncomingShareGeocoder
import unnamed.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun IncomingShareGeocoder.shortenedUrlToCoordinates(
    url: String,
    emit: FlowCollector<UC<SingleEvent<Coordinates>>?>,
) {
    // A new client with 5-second connect, read and write timeouts is built on each call.
    val client =
        OkHttpClient.Builder().apply {
            connectTimeout(5000, TimeUnit.MILLISECONDS)
            readTimeout(5000, TimeUnit.MILLISECONDS)
            writeTimeout(5000, TimeUnit.MILLISECONDS)
        }.build()
    // The incoming value is appended as the path after the short-link host.
    val shortenUrl = "https://maps.app.goo.gl/$url"
    val request = Request.Builder()
        .url(shortenUrl)
        .get()
        .build()
    val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
    // OkHttp follows redirects, so the response's request holds the last URL reached; use closes
    // the response because only that URL is needed.
    val finalUrl = response.use { it.request.url.toString() }
    appTracker.trackEvent("Share from Google.Maps, Url Resolved") { it.props = mapOf("url" to finalUrl) }

    // Example: data=...!3d48.8584!4d2.2945 gives latitude 48.8584 and longitude 2.2945; a value
    // without a decimal point, such as !3d48, does not match, and both values must be found to
    // give a result.
    var coordinates: Coordinates? = try {
        // Matches "!3d" for latitude and "!4d" for longitude after "data=". The pattern allows
        // a leading minus sign, so negative values match here too.
        val latitude = Regex("data=\\S*!3d(-?\\d+\\.\\d+)").find(finalUrl)
            ?.groupValues?.takeIf { it.size > 1 }?.get(1)?.toDouble()
        // Because \S* is greedy, the last !3d and the last !4d after data= are used when several
        // appear.
        val longitude = Regex("data=\\S*!4d(-?\\d+\\.\\d+)").find(finalUrl)
            ?.groupValues?.takeIf { it.size > 1 }?.get(1)?.toDouble()
        if (latitude != null && longitude != null) Coordinates(latitude, longitude) else null
    } catch (e: NumberFormatException) {
        errorRecorder.logExceptionWithMessage("tryToGetCoordinatesFromDataSection, failed $finalUrl", e)
        null
    }
    if (coordinates == null) {
        coordinates = try {
            // Example: place/48.85,2.35 gives latitude 48.85 from group 1 and longitude 2.35 from
            // group 2.
            Regex("place/(-?\\d+\\.\\d+),(-?\\d+\\.\\d+)").find(finalUrl)
                ?.groupValues?.takeIf { it.size > 2 }
                ?.let {
                    val longitude = it[2].toDouble()
                    val latitude = it[1].toDouble()
                    Coordinates(latitude, longitude)
                }
        } catch (e: NumberFormatException) {
            errorRecorder.logExceptionWithMessage("shortenedUrlToCoordinates, failed $finalUrl", e)
            null
        }
        if (coordinates == null) {
            // The greedy \S* captures everything between place/ and the last /data, still
            // URL-encoded.
            val address = Regex("place/(\\S*)/data").find(finalUrl)
                ?.groupValues?.takeIf { it.size == 2 }?.get(1)
            if (address != null) {
                // Decoding turns percent escapes and plus signs back into characters, so Main+St
                // becomes Main St before it is sent as the query.
                val decodedAddress = URLDecoder.decode(address, "UTF-8")
                val builder = MapboxGeocoding.builder()
                // The flag's value does not change the token.
                geocoder.configRepository.hasFlag(CoreFeatureFlags.UseProductEnvironment)
                val geocodingResponse = builder.accessToken("YOUR_MAPBOX_ACCESS_TOKEN")
                    .query(decodedAddress).build().executeCall()
                // A null body, a null or empty feature list, or a geometry that is not a Point
                // leaves coordinates null.
                coordinates = if (geocodingResponse.isSuccessful) {
                    geocodingResponse.body()?.features()?.let { features ->
                        // Prefer an address or point of interest, else take the first result.
                        val feature = features.firstOrNull { candidate ->
                            candidate.placeType()?.let { it.contains("address") || it.contains("poi") } == true
                        } ?: features.firstOrNull()
                        (feature?.geometry() as? Point)?.let { Coordinates(it.latitude(), it.longitude()) }
                    }
                } else {
                    geocoder.errorRecorder.log("GeocoderImpl failed, ${geocodingResponse.errorBody()}")
                    null
                }
            }
            if (coordinates == null) {
                errorRecorder.log("tryToGetCoordinatesByAddress, failed $finalUrl")
            }
        }
    }
    // This event is sent even when nothing resolved, and the coordinates text is then null.
    appTracker.trackEvent("Share from Google.Maps, Coordinates Resolved") { it.props = mapOf("coordinates" to coordinates.toString()) }
    // On a normal return the collector gets one value: content wrapped in a SingleEvent so it is
    // handled once, or null when nothing resolved.
    val result = coordinates?.let {
        UC.Content(SingleEvent(it))
    }
    emit.emit(result)
}
