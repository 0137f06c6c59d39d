/*
 * Holds on-demand parking state in a StateFlow. Callers either fetch a zone and its additions from
 * the repository, or build a zone and an on-demand parking request from details they already have.
 * Both paths copy the current state, so fields they don't set keep their values.
 */
package io.mitavik.ondemand

import androidx.lifecycle.ViewModel

import com.mitavik.ondemand.common.data.source.remote.api.repository.NewOnDemandRepository

import io.mitavik.repo.vehicles.VehicleRepo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import models.ParkingRequest
import models.Zone

class OnDemandViewModel(
    val onDemandRepo: NewOnDemandRepository,
    vehicleRepo: VehicleRepo
) : ViewModel() {
    private val mutableState = MutableStateFlow(OnDemandState.initial())
    val state: StateFlow<OnDemandState> = mutableState

    /**
     * Must run in a coroutine. If getZone throws, the update below is never reached and state
     * stays as it was.
     */
    suspend fun getZoneAndAdditions(zoneCode: String?, zoneId: Int, signageCode: String?, spaceNumber: String?) {
        val zone = onDemandRepo.getZone(zoneCode, zoneId, signageCode, spaceNumber)
        // Additions are only requested when the zone carries a location id
        val additions = zone.locationId?.let { onDemandRepo.getZoneAdditions(it, zoneCode) }
        // A zone without a location id stores null additions, which replaces any earlier
        // additions.
        mutableState.update { it.copy(zone = zone, additions = additions) }
    }

    fun setZoneDetails(
        internalZoneCode: String,
        signageCode: String,
        zoneName: String?,
        zoneId: Int,
        spaceNumber: String?,
        accessCode: String
    ) {
        // zoneId and spaceNumber go only into the parking request, and any additions already in
        // state are kept.
        mutableState.update {
            it.copy(
                zone = Zone(internalZoneCode, signageCode, zoneName),
                parkingRequest = ParkingRequest.OnDemand(internalZoneCode, spaceNumber, zoneId, accessCode = accessCode)
            )
        }
    }
}
