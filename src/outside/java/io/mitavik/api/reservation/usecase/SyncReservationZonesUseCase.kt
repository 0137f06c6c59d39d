/*
 * Finds reservation zones inside a map viewport for a booking window and streams add and hide
 * updates to the UI through a channel. filterAndSearchForZonesAt first answers fast from the
 * optional zone database and the in-memory visible map, then asks the repository for zones in
 * bounds. It filters those by the user's enabled service codes and fetches pricing for each zone
 * that is not yet shown, concurrently, emitting each priced zone as soon as it arrives and writing
 * it to the database. visiblyCachedReservationZones is the shared record of what is on screen; the
 * quick pass, the pricing coroutines and clearCache all replace it. With no database passed in,
 * every DAO is null and each cache step is skipped.
 */
package io.mitavik.api.reservation.usecase

import com.google.android.gms.maps.model.LatLngBounds

import io.mitavik.api.cache.PMPreferences
import io.mitavik.api.extensions.getAllEnabledFilters
import io.mitavik.api.reservation.db.GpsPointsDao
import io.mitavik.api.reservation.db.PriceLineDao
import io.mitavik.api.reservation.db.ReservationInfo
import io.mitavik.api.reservation.db.ReservationZoneDB
import io.mitavik.api.reservation.db.ReservationZoneDao
import io.mitavik.api.reservation.db.ReservationZoneFull
import io.mitavik.api.reservation.db.ReservationZoneTimeFrame
import io.mitavik.api.reservation.db.ReservationZoneTimeFrameDao
import io.mitavik.api.reservation.db.ZoneRedemptionInstructionsDao
import io.mitavik.api.reservation.repo.ReservationRepo
import io.mitavik.api.reservation.ui.ZoneReservationInfo
import io.mitavik.api.reservation.wire.reservation.ActiveReservationSession
import io.mitavik.api.reservation.wire.reservation.ReservationZone
import io.mitavik.api.shared.models.ZoneServices.ZoneServicesCode
import io.mitavik.api.utils.LRE
import io.mitavik.api.utils.ReservationZoneByDistanceComparator
import io.mitavik.api.utils.UseCase
import io.mitavik.api.utils.hasLocation
import io.mitavik.api.utils.hasLotQuotePrice
import io.mitavik.api.utils.isInBounds
import io.mitavik.utils.extensions.cloneAndAppend
import io.mitavik.utils.extensions.difference
import io.mitavik.utils.extensions.latLongString
import io.mitavik.utils.utils.toHash

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class SyncReservationZonesUseCase(
    dispatcher: CoroutineDispatcher,
    private val reservationRepo: ReservationRepo,
    private val prefs: PMPreferences,
    cache: ReservationZoneDB? = null,
) : UseCase<SyncReservationResult>(dispatcher) {
    /**
     * Orders the zones to be priced, so pricing requests are launched in this comparator's order.
     */
    private val reservationZoneByDistanceComparator = ReservationZoneByDistanceComparator()
    /**
     * Produces the start and end strings sent with each pricing request; the pattern carries no
     * zone offset, so times are written in this formatter's time zone.
     */
    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    /**
     * All five DAOs are null when no database is passed; each later `!!` on them sits behind a
     * hasCache check.
     */
    private val zoneRedemptionInstructionsDao: ZoneRedemptionInstructionsDao? = cache?.zoneRedemptionInstructionsDao()
    private val reservationZoneTimeFrameDao: ReservationZoneTimeFrameDao? = cache?.reservationZoneTimeFrameDao()
    private val reservationZoneDao: ReservationZoneDao? = cache?.reservationZoneDao()
    private val gpsPointsDao: GpsPointsDao? = cache?.gpsPointsDao()
    private val priceLineDao: PriceLineDao? = cache?.priceLineDao()
    private val hasCache = cache != null

    /**
     * Assigned the enabled filters after each search that finishes with results.
     */
    private var previouslyEnabledFilters: Set<ZoneServicesCode> = setOf()
    /**
     * Backing map for the visible zones; it is always replaced with a new map, never changed in
     * place.
     */
    private var _visiblyCachedReservationZones = mapOf<Int, ReservationZone>()
    private var visiblyCachedReservationZones: Map<Int, ReservationZone>
        get() = synchronized(_visiblyCachedReservationZones) {
            _visiblyCachedReservationZones
        }
        set(value) = synchronized(_visiblyCachedReservationZones) {
            _visiblyCachedReservationZones = value
        }

    /**
     * Looks the zone up in the visible map only, returning null for an id that is not currently
     * shown.
     */
    fun getZone(zoneId: Int) =
        if (visiblyCachedReservationZones.containsKey(zoneId))
            visiblyCachedReservationZones[zoneId]!!
        else null

    /**
     * Returns the new channel at once while the search runs in a coroutine, so callers collect the
     * stream of results rather than waiting for one value.
     */
    suspend fun filterAndSearchForZonesAt(
        coordinates: LatLngBounds,
        startTime: Date,
        endTime: Date,
        zoomLevel: Int,
    ): Channel<LRE<SyncReservationResult>> {
            // A fresh Channel is made for each call, so an earlier call's channel gets no updates
            // from this search.
            cancelChannel()
            lreChannel = Channel()

        scope.launch(dispatcher) {
            // The inner job is kept in the inherited job field, and the isActive check further
            // down reads this coroutine's state.
            job = launch(dispatcher) {
                // Let front end know we have started the loading process
                sendUpdate(LRE.loading(true))

                // Try to Do an initial preferences filter of already visible zones and then
                // hide the zones according to what we have right now.
                // We expect this fitering to complete very quickly so it should provide immediate
                // feedback to the user.
                val geoHash = coordinates.center.toHash(zoomLevel)
                // Database hits for this geohash and time window are treated as already priced, so
                // they can be shown before any network call.
                val cacheResults = getCacheResults(geoHash, startTime, endTime, zoomLevel)
                val (filteredCacheResults, _) = filterExistingZones(
                    cacheResults,
                    prefs.getAllEnabledFilters(),
                )
                // Zones already on screen are checked again because the enabled filters may have
                // changed since they were shown; those failing the filter go into
                // hiddenCurrentZones.
                val (filteredCacheCurrentZones, hiddenCurrentZones) = filterExistingZones(
                    visiblyCachedReservationZones,
                    prefs.getAllEnabledFilters(),
                )
                // Shown zones that still pass the filter but lie outside the new viewport are
                // hidden too.
                val zonesToHide = filteredCacheCurrentZones.filterValues { zone ->
                    !zone.isInBounds(coordinates)
                }
                // Map plus lets a database entry replace a shown zone with the same id.
                val zonesAfterChanges = filteredCacheCurrentZones + filteredCacheResults
                visiblyCachedReservationZones = zonesAfterChanges.difference(zonesToHide)
                // The first result sent adds the database hits and hides both the filtered-out and
                // the off-screen zones in a single update.
                val reservationInfo = ZoneReservationInfo(
                    zonesToAdd = filteredCacheResults,
                    zonesToHide = hiddenCurrentZones + zonesToHide,
                    currentVisibleMap = visiblyCachedReservationZones,
                )
                sendUpdate(LRE.result(SyncReservationResult(reservationInfo)))

                // Get unique reservationZones from Repo matching ZoneServicesCode filter
                try {
                    // Throws NoZonesFoundException on any repository failure, which sends control
                    // to the same handler as an empty result.
                    val uniqueReservationZonesMatchingFilter = getUniqueReservationZonesWithPrefsAndLocations(
                        coordinates,
                        prefs.getAllEnabledFilters()
                    )
                    val activeReservationSessions = reservationRepo.getActiveReservationSessions()
                    // Indexes sessions by their zone id, skipping sessions without a zone, so
                    // setPricingValuesForZone can find the session for a priced zone.
                    val currentlyActiveZones = activeReservationSessions
                        .filter { it.zone != null }
                        .associateBy { it.zone!!.zoneId }

                    // If an exception gets thrown here it should be handled by the NoZonesFoundException catch
                    // statement
                    if (uniqueReservationZonesMatchingFilter.isEmpty()) throw NoZonesFoundException

                    // Only zones not already visible are priced; each one has been appended to the
                    // visible map and emitted before this returns.
                    val (zonesToInsert, currentZonesToShowAgain) = getZonesWithPricingInfo(
                        geoHash,
                        uniqueReservationZonesMatchingFilter,
                        currentlyActiveZones,
                        startTime,
                        endTime,
                    )

                    // If the search was cancelled while pricing, it stops here without the final
                    // loading(false) update.
                    if (!isActive) {
                        return@launch
                    }

                    // at this point in the code we have all zones matching the filter and we have received
                    // ensure we have all the pricing info in the zone as well, we should have:
                    // 1. Zones to remove
                    // 2. Zones to update (to show again)
                    val zonesToRemove = visiblyCachedReservationZones.difference(zonesToInsert)
                        .toMutableMap()
                        .filterValues { zone -> !zone.isInBounds(coordinates) }

                    // Visible zones that were not just priced and now lie outside the viewport are
                    // dropped, leaving earlier in-bounds zones and the new ones.
                    visiblyCachedReservationZones = visiblyCachedReservationZones.difference(zonesToRemove)

                    val reservationInfo = ZoneReservationInfo(
                        zonesToHide = zonesToRemove,
                        currentVisibleMap = visiblyCachedReservationZones,
                    )
                    // Recorded only on this successful path, not when no zones are found.
                    previouslyEnabledFilters = prefs.getAllEnabledFilters()
                    sendUpdate(LRE.loading(false, SyncReservationResult(reservationInfo)))
                } catch (ex: NoZonesFoundException) {
                    val zonesToRemove = visiblyCachedReservationZones.filterValues { zone ->
                        !zone.isInBounds(coordinates)
                    }
                    // Counts are equal when every visible zone is off-screen, including when the
                    // map is empty (0 == 0). In that case the exception is sent instead of an
                    // update. Otherwise only the off-screen zones are hidden and loading ends
                    // normally.
                    if (zonesToRemove.count() != visiblyCachedReservationZones.count()) {
                        visiblyCachedReservationZones = visiblyCachedReservationZones.difference(zonesToRemove)
                        val reservationInfo = ZoneReservationInfo(
                            zonesToHide = zonesToRemove,
                            currentVisibleMap = visiblyCachedReservationZones,
                        )
                        sendUpdate(LRE.loading(false, SyncReservationResult(reservationInfo)))
                    } else {
                        sendUpdate(LRE.exception(ex))
                    }
                } catch (ex: Exception) {
                    // any other failure ends the search without an update
                }
            }
        }

        return lreChannel!!
    }

    /**
     * Returns an empty map when there is no database or no time-frame row matches; this relies on
     * addToCache having stored rows under the same geohash and window.
     */
    private fun getCacheResults(
        geoHash: String,
        startTime: Date,
        endTime: Date,
        zoomLevel: Int
    ): Map<Int, ReservationZone> {
        if(hasCache) {
            // Time-frame rows carry only zone ids; the zones themselves are then loaded by id and
            // turned back into wire models.
            val zonesFromCache = reservationZoneTimeFrameDao!!.selectAll(
                geoHash = geoHash,
                startTime = startTime,
                endTime = endTime
            )
            if (zonesFromCache.isEmpty()) {
                return mapOf()
            }

            val zonesListFromCache = reservationZoneDao!!.findAllById(zonesFromCache.map { it.zoneId })
            return zonesListFromCache.map {
                it.toWireReservationZone()
            }.associateBy { it.zoneId }
        }
        return mapOf()
    }

    /**
     * Filter existing zones according to preferences, and returns zones matching the filter and those that don't
     *
     * @param currentlyVisibleZones Map of currently visible reservation that could potentially need to be filtered
     * @param currentlyEnabledFilters Set of currently selected filter codes
     *
     * @return Pair of zones that pass the filter and those that don't
     */
    private fun filterExistingZones(
        currentlyVisibleZones: Map<Int, ReservationZone>,
        currentlyEnabledFilters: Set<ZoneServicesCode>
    ): Pair<Map<Int, ReservationZone>, Map<Int, ReservationZone>> {
        // With an empty input nothing is filtered and the result is a pair of two empty maps.
        var currentZonesToUpdate = currentlyVisibleZones
        var currentZonesToHide: Map<Int, ReservationZone> = mapOf()

        if (currentZonesToUpdate.isNotEmpty()) {
            val filtered = filterZonesWithPreference(currentZonesToUpdate, currentlyEnabledFilters)
            // Zones that failed the preference filter become the hidden half of the pair.
            currentZonesToHide = currentZonesToUpdate.difference(filtered)

            currentZonesToUpdate = filtered
        }

        return currentZonesToUpdate to currentZonesToHide
    }

    private suspend fun getUniqueReservationZonesWithPrefsAndLocations(
        latLngBounds: LatLngBounds,
        currentlyEnabledFilters: Set<ZoneServicesCode>
    ): Map<Int, ReservationZone> {
        try {
            if (currentlyEnabledFilters.isEmpty()) {
            }

            // The bounds go to the repository as corner and center strings; the result can list a
            // zone more than once.
            val neLat = latLngBounds.northeast.latLongString()
            val swLat = latLngBounds.southwest.latLongString()
            val centerLat = latLngBounds.center.latLongString()
            val filteredZonesWithDups = reservationRepo.getReservationZones(
                neLat,
                swLat,
                centerLat,
                true
            )

            // Zones are deduplicated before filtering, and then anything without a location or
            // outside the bounds is dropped.
            val filteredZones = filterZonesWithPreference(
                removeSearchZoneDuplicates(filteredZonesWithDups),
                currentlyEnabledFilters
            )
            return filteredZones.filterValues { it.hasLocation() }
                .filterValues { it.isInBounds(latLngBounds) }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so it is not turned into NoZonesFoundException and the
            // coroutine can stop.
            throw ex
        } catch (ex: Exception) {
            Timber.e(NoZonesFoundException)
            throw NoZonesFoundException
        }
    }

    /**
     * Awaits every pricing coroutine, so it returns only once each zone has either been priced or
     * failed.
     */
    private suspend fun getZonesWithPricingInfo(
        geoHash: String,
        uniqueReservationZonesMatchingFilter: Map<Int, ReservationZone>,
        currentlyActiveZones: Map<Int, ActiveReservationSession>,
        startTime: Date,
        endTime: Date,
    ): Pair<Map<Int, ReservationZone>, Map<Int, Pair<ActiveReservationSession, ReservationZone>>> {
        var mapOfZonesToBeAdded = mapOf<Int, ReservationZone>()
        val currentActiveZonesToContinueToShow = mapOf<Int, Pair<ActiveReservationSession, ReservationZone>>()
        // Zones already visible are skipped, so moving the map prices only the zones that are new
        // to the screen.
        val toGet = uniqueReservationZonesMatchingFilter
            .filter { (_, zone) -> !visiblyCachedReservationZones.containsKey(zone.zoneId) }
            // get these from the API
            .values
            .sortedWith(reservationZoneByDistanceComparator)
            .map { reservationZoneCoords ->
                scope.async(dispatcher) {
                    try {
                        // Fetches pricing and then merges it with the search result; a zone
                        // without a usable price throws here and is skipped.
                        val reservationZoneInfoWithPrice = getPricingInfoForReservationZone(reservationZoneCoords, startTime, endTime)
                        val zoneWithPrice = setPricingValuesForZone(reservationZoneCoords, reservationZoneInfoWithPrice, currentlyActiveZones)
                        // cloneAndAppend yields a new map that replaces the var, and the database
                        // write happens in the same synchronized block.
                        synchronized(mapOfZonesToBeAdded) {
                            addToCache(geoHash, zoneWithPrice, startTime, endTime)
                            mapOfZonesToBeAdded = mapOfZonesToBeAdded.cloneAndAppend(zoneWithPrice.zoneId, zoneWithPrice)
                        }

                        // The check guards against the zone having appeared in the visible map
                        // meanwhile, for example from a concurrent search. Each new zone is sent
                        // on its own as soon as it is priced.
                        if (!visiblyCachedReservationZones.containsKey(zoneWithPrice.zoneId)) {
                            synchronized(visiblyCachedReservationZones) {
                                visiblyCachedReservationZones = visiblyCachedReservationZones.cloneAndAppend(
                                    zoneWithPrice.zoneId,
                                    zoneWithPrice
                                )
                            }
                            val reservationInfo = ZoneReservationInfo(
                                zonesToAdd = mapOf(zoneWithPrice.zoneId to zoneWithPrice),
                                currentVisibleMap = visiblyCachedReservationZones
                            )
                            sendUpdate(LRE.result(SyncReservationResult(reservationInfo)))
                        }
                    } catch (ex: Exception) {
                        // Errors are caught inside the async block, so await never throws and one
                        // failed zone cannot cancel the rest.
                        Timber.e(ex)
                        // silently ignore errors so as to ensure the remaining zones get returned
                    }
                }
            }

        // Waits for all coroutines before the caller computes removals, so the visible map already
        // holds every newly priced zone.
        toGet.forEach { it.await() }
        return mapOfZonesToBeAdded to currentActiveZonesToContinueToShow
    }

    /**
     * Writes the zone first and then its time frame keyed by geohash and window, which is the key
     * getCacheResults reads. Its GPS points, price lines and redemption instructions follow, each
     * only when that list is non-null.
     */
    private fun addToCache(
        geoHash: String,
        zoneWithPrice: ReservationZone,
        startTime: Date,
        endTime: Date
    ) {
        if(hasCache) {
            val reservationInfo = ReservationInfo.instance(zoneWithPrice)
            reservationZoneDao!!.insert(ReservationZoneFull(reservationInfo.reservationZone))

            val timeFrame = ReservationZoneTimeFrame(
                zoneId = zoneWithPrice.zoneId,
                startTime = startTime,
                endTime = endTime,
                geoHash = geoHash
            )
            reservationZoneTimeFrameDao!!.insert(timeFrame)

            reservationInfo.gpsPoints?.forEach { gpsPointsDao!!.insert(it) }
            reservationInfo.pricingLines?.forEach { priceLineDao!!.insert(it) }
            reservationInfo.zoneRedemptionInstructions?.forEach { zoneRedemptionInstructionsDao!!.insert(it) }
        }
    }

    /**
     * Latitude, longitude and distance come from the search result; everything else comes from the
     * pricing response.
     */
    private fun setPricingValuesForZone(
        zone: ReservationZone,
        pricingInfoForReservationZone: ReservationZone,
        currentlyActiveZones: Map<Int, ActiveReservationSession>
    ) : ReservationZone {
        // take the location and distance from the original zone and everything else from the pricing response
        val zoneWithPricingInfo = pricingInfoForReservationZone.copy(
            zoneInfo = pricingInfoForReservationZone.zoneInfo!!.copy(
                latitude = zone.zoneInfo!!.latitude,
                longitude = zone.longitude,
            ),
            distanceMiles = zone.distanceMiles
        )
        // Entries in currentlyActiveZones always have a non-null zone, because
        // filterAndSearchForZonesAt filters out sessions without one.
        if (currentlyActiveZones.containsKey(zoneWithPricingInfo.zoneId)) {
            val alreadyPurchasedZone = currentlyActiveZones.getValue(zoneWithPricingInfo.zoneId)
            val activeZone = alreadyPurchasedZone.zone;
            // only update the active session when it is for the same zone and still active
            if (alreadyPurchasedZone.isSameZone(zoneWithPricingInfo) &&
                alreadyPurchasedZone.isActiveSession()
            ) {
                // only change the fields for the zone info that we get back from the API
                // don't change anything else about the active zone session
                val activePricingZoneInfo = activeZone.zoneInfo!!.copy(
                    lotQuote = pricingInfoForReservationZone.zoneInfo!!.lotQuote,
                    latitude = zoneWithPricingInfo.latitude,
                    longitude = zoneWithPricingInfo.longitude,
                    street = pricingInfoForReservationZone.zoneInfo!!.street,
                    zoneEntranceImageUrl = pricingInfoForReservationZone.zoneInfo!!.zoneEntranceImageUrl
                )
                // The session keeps its own zone data except for the lot quote, street, entrance
                // image, coordinates and distance. The updated session is then attached to the
                // priced zone.
                val currentlyActiveZone = activeZone.copy(
                    zoneInfo = activePricingZoneInfo,
                    distanceMiles = zoneWithPricingInfo.distanceMiles
                )
                // update the current zone data to match the data we get back from the API
                val currentZoneUpdatedActiveZone = alreadyPurchasedZone.copy(
                    zone = currentlyActiveZone
                )
                return zoneWithPricingInfo.copy(
                    activeReservationSession = currentZoneUpdatedActiveZone
                )
            }
        }
        return zoneWithPricingInfo
    }

    /**
     * Uses the zone's internalZoneCode and the formatted window to ask the repository for pricing.
     */
    private suspend fun getPricingInfoForReservationZone(
        zone: ReservationZone,
        startTime: Date,
        endTime: Date,
    ): ReservationZone {
        val internalZoneCode = zone.internalZoneCode
        val fullStartTimeStr = fullDateFormat.format(startTime)
        val fullEndTimeStr = fullDateFormat.format(endTime)
        val reservationZonePricingInfo = reservationRepo.getReservationZoneInfo(
            internalZoneCode, fullStartTimeStr, fullEndTimeStr
        )

        // Only the first zone of the response is used. An empty list, a null first entry or no lot
        // quote price makes it throw, which getZonesWithPricingInfo logs before skipping the zone.
        if (reservationZonePricingInfo.zones.isEmpty() ||
            reservationZonePricingInfo.zones[0] == null ||
            !reservationZonePricingInfo.zones[0].hasLotQuotePrice()
        ) {
            throw Exception()
        }

        return reservationZonePricingInfo.zones[0]
    }

    /**
     * Filter a list of zones according to a list of ZoneServicesCodes
     *
     * @param uniqueZonesMap: Set of unique reservation zones we want to filter through to determine
     * if they match the [enabledFilters]
     * @param enabledFilters: Set of filters that are enabled
     *
     * @return Filtered set of reservation zones that match the given [enabledFilters]
     *
     */
    private fun filterZonesWithPreference(
        uniqueZonesMap: Map<Int, ReservationZone>,
        enabledFilters: Set<ZoneServicesCode>
    ): Map<Int, ReservationZone> {
        // COVERED and COVERED_ALTERNATIVE count as one service, as do HANDICAP_ACCESSIBLE and
        // DISABLED. These codes are therefore taken out of the strict containsAll check and tested
        // as either-or pairs below.
        val allEnabledFilters = enabledFilters.filterNot {
            it == ZoneServicesCode.COVERED
                    || it == ZoneServicesCode.COVERED_ALTERNATIVE
                    || it == ZoneServicesCode.HANDICAP_ACCESSIBLE
                    || it == ZoneServicesCode.DISABLED
        }.toSet()

        val coveredFilterEnabled = enabledFilters.contains(ZoneServicesCode.COVERED)
                || enabledFilters.contains(ZoneServicesCode.COVERED_ALTERNATIVE)
        val handicapAccessibleEnabled = enabledFilters.contains(ZoneServicesCode.HANDICAP_ACCESSIBLE)
                || enabledFilters.contains(ZoneServicesCode.DISABLED)

        return uniqueZonesMap
            .toList()
            .map { it.second }
            .filter { reservationZone ->
                val reservationZoneServiceCodes = reservationZone.zoneServices.map { it.code }.toSet()

                val containsCovered = reservationZoneServiceCodes.contains(ZoneServicesCode.COVERED) ||
                        reservationZoneServiceCodes.contains(ZoneServicesCode.COVERED_ALTERNATIVE)

                val containsHandicapAccessibility = reservationZoneServiceCodes.contains(ZoneServicesCode.HANDICAP_ACCESSIBLE) ||
                        reservationZoneServiceCodes.contains(ZoneServicesCode.DISABLED)

                // An empty filter set passes every zone, since containsAll of an empty set is
                // true.
                var containsAllFilters = reservationZoneServiceCodes.containsAll(allEnabledFilters)

                // check the respective services as one service accounts for multiple codes
                if (coveredFilterEnabled) {
                    // Example: with filters {COVERED_ALTERNATIVE, X}, the strict set is {X}. A
                    // zone with {COVERED, X} passes, while a zone with only {X} fails this check.
                    containsAllFilters = containsAllFilters && containsCovered
                }

                if (handicapAccessibleEnabled) {
                    containsAllFilters = containsAllFilters && containsHandicapAccessibility
                }
                containsAllFilters
            }
            .associateBy { it.zoneId }
    }

    /**
     * When ids repeat, put keeps the key where it first appeared but stores the last value. For
     * example, [A(1), B(2), A'(1)] becomes {1: A', 2: B}.
     */
    private fun removeSearchZoneDuplicates(filteredZonesWithDups: List<ReservationZone>): Map<Int, ReservationZone> =
        LinkedHashMap<Int, ReservationZone>().apply {
            filteredZonesWithDups.forEach { put(it.zoneId, it) }
        }

    /**
     * Resets only the in-memory visible map; rows in the zone database are left as they are.
     */
    fun clearCache() {
        visiblyCachedReservationZones = mapOf()
    }

    companion object {
        val TAG = "SyncReservationZonesUC"
    }
}
