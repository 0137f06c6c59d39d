/*
 * Fetches real time parking GeoJSON for a zoom and works out when to fetch it again from the
 * Cache-Control max-age, less the response's age by its Date header.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking.realtimemodel

import retrofit2.Response
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.ClientHolder2
import unnamed.TimeoutConstants

/* Real time data into a data source model
the response cache directive and date are checked to understand when the data should be renewed
*/
class RealTimeParkingAreasModel @Inject constructor(
    private val repository: ClientHolder2,
    calcRenewalPeriodMs: TimeoutConstants
) {
    suspend fun getAgedGeoJson(zoom: Int): Data {
        val response: Response<String> = repository.client.getRealTimeParkingArea(zoom)

        // For example, "public, max-age=60" splits into two parts and gives 60000; a missing
        // header or non-numeric value gives 0.
        val ttlInMs = response.headers().get(CACHE_CONTROL_HEADER)
            ?.split("=", ignoreCase = true, limit = 4)?.takeIf { it.size == 2 }?.get(1)
            ?.toLongOrNull()?.let { TimeUnit.SECONDS.toMillis(it) } ?: 0L
        // For example, a 60000 ms TTL with a Date 20 s old renews in 40000; 58 s old gives 2000,
        // raised to five seconds.
        val renewInMs = if (ttlInMs <= 0) TimeoutConstants.FIVE_MINUTES_MILLIS
        else Date().time.run {
            val dateReceivedMs = response.headers().getDate(DATE_HENDER_NAME)?.time ?: this
            val lag = this - dateReceivedMs
            (ttlInMs - lag).coerceAtLeast(TimeoutConstants.FIVE_SECONDS_MILLIS)
        }
        return Data(renewInMs, response.body() ?: "")
    }

    data class Data(val renewInMs: Long, val geoJson: String)

    companion object {
        private val CACHE_CONTROL_HEADER: String
            get() = "Cache-Control"

        private const val DATE_HENDER_NAME = "Date"
    }
}
