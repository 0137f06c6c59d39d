/*
 * When parking starts, launches a coroutine on the shared scope. If the recents feature flag is
 * set, the coroutine maps the request's area fields into a RecentItem and hands it to the recents
 * repository. onParkingStarted returns at once, and the flag check and save happen later.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.KeyValueStore
import unnamed.ParkingRequest
import unnamed.RecentItem
import unnamed.RecentsRepository
import unnamed.SaveRecentOnParkingStartedHandler
import unnamed.toLatLng

class SaveRecentOnParkingStartedHandlerImpl(
    private val sharedViewModelScope: CoroutineScope,
    private val configBehavior: KeyValueStore,
    private val recentsRepo: RecentsRepository
) : SaveRecentOnParkingStartedHandler {

    override fun onParkingStarted(request: ParkingRequest) {
        // Launching means the caller is not blocked, and the work stops if the shared scope is
        // cancelled first.
        sharedViewModelScope.launch {
            // The flag is read on each call inside the coroutine. With the flag off, nothing is
            // stored.
            if (!configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)) return@launch

            // A null areaType becomes an empty string. A null areaDisplayPoint stays null, and any
            // other value is converted with toLatLng.
            RecentItem(
                id = request.parkingAreaId,
                signageAreaCode = request.parkingSignageAreaCode,
                areaNumber = request.parkingAreaNumber,
                areaType = request.parkingAreaType.orEmpty(),
                areaDisplayPoint = request.areaDisplayPoint?.toLatLng(),
                countryCode = request.parkingAreaCountryCode,
                areaName = request.parkingAreaName,
                operatorName = request.parkingOperatorName
            ).let {
                recentsRepo.upsertRecent(it)
            }
        }
    }
}
