/*
 * Serves parking areas from a cache keyed by area id, where each entry records when it was stored,
 * and falls back to the downloader when the entry is missing, stale or bypassed. Reads go through
 * getFreshCachedArea, which evicts entries older than three minutes. Both downloadAndCache and
 * updateParkingArea write successful results stamped with the clock's current time. Child area
 * lookups pass straight through without caching.
 */
package net.quarotro.android.parkingarearepo

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.android.parkingarea.models.ParkingArea

import unnamed.ParkingAreaCache
import unnamed.ParkingAreaRepository

class ParkingAreaRepoImpl(
    private val downloader: ParkingAreaDownloader,
    private val clock: Clock,
    private val cache: ParkingAreaCache<Long, ParkingAreaRepoImpl.AgedItem>
) : ParkingAreaRepository {
    companion object {
        const val CACHE_VERSION = 0

        // Cached parking areas older than this are dropped on lookup.
        val CACHE_TTL_MS = 3.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }

    /**
     * Fetches child parking areas from the backend.
     */
    override suspend fun fetchChildAreas(
        lat: Double,
        lon: Double
    ): List<BarcelonaChildParkingArea>? {
        return downloader.getBarcelonaChildAreas(lat, lon)
    }

    /**
     * Returns the fresh cached parking area unless [forceRefresh] is set,
     * otherwise downloads and caches it.
     */
    override suspend fun refreshParkingArea(
        parkingAreaId: Long,
        forceRefresh: Boolean
    ): ParkingAreaResult {
        // With forceRefresh set the cache is not read at all, so a successful download overwrites
        // whatever entry is there, fresh or stale.
        val areaData = if (forceRefresh) null else getFreshCachedArea(parkingAreaId)
         val maybeSuccess = if (areaData != null) {
            ParkingAreaResult.Data(areaData)
        } else {
            downloadAndCache(parkingAreaId) // make network call
        }
        // Entries are stored under the id the server returns, so this check guards against a
        // response for a different area being handed back under the requested id.
        if (maybeSuccess is ParkingAreaResult.Data && maybeSuccess.parkingArea.id != parkingAreaId) {
            throw IllegalStateException("ParkingArea.id mismatch")
        }
        return maybeSuccess
    }

    /**
     * Returns the cached parking area if it is still fresh.
     */
    override fun getParkingArea(parkingAreaId: Long): ParkingArea? {
        return getFreshCachedArea(parkingAreaId)
    }

    override suspend fun updateParkingArea(parkingAreaId: Long, number: String): ParkingAreaResult {
        val result = downloader.getParkingAreaByNumber(parkingAreaId, number)
        if (result is ParkingAreaResult.Data) {
            val parkingArea = result.parkingArea
            // The entry is keyed by the returned area's id, not by parkingAreaId, and error
            // results leave the cache untouched.
            cache.cache.put(
                parkingArea.id,
                AgedItem(parkingArea, clock.now().toEpochMilliseconds())
            )
        }
        return result
    }

    private suspend fun downloadAndCache(areaId: Long): ParkingAreaResult {
        val version = CACHE_VERSION
        val area = downloader.getParkingAreaById(areaId)
        if (area is ParkingAreaResult.Data) {
            val parkingArea = area.parkingArea
            cache.cache.put(
                parkingArea.id,
                AgedItem(parkingArea, clock.now().toEpochMilliseconds())
            )
        }
        return area
    }

    private fun getFreshCachedArea(areaId: Long): ParkingArea? {
        val cachedOrNull: AgedItem? = cache.cache.get(areaId)
        if (cachedOrNull != null) {
            // Age is now minus the stored time. With a TTL of 180000 ms, an entry stored at
            // 1000000 is still returned at 1180000 and evicted at 1180001, since only an age
            // strictly over the TTL counts as stale.
            val freshness = clock.now().toEpochMilliseconds() - cachedOrNull.createdTimestampMs
            if (freshness > CACHE_TTL_MS) {
                cache.cache.remove(areaId)
                return null
            }
        }
        return cachedOrNull?.parkingArea
    }

    data class AgedItem(val parkingArea: ParkingArea, val createdTimestampMs: Long)

    class CacheClockHolder(downloader: ParkingAreaDownloader, val clock: Clock)
}
