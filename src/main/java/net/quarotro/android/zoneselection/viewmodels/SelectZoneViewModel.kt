/*
 * Tracks what the zone-selection screen shows. It records the parking areas and super zones it is
 * given, asks the search repository for the super zones' children, and merges both into one list
 * sorted by signage code. uiState holds this data, and zoneState is derived from it by
 * mapToStateFlow, starting as FilterState.Loading with an empty string.
 */
package net.quarotro.android.zoneselection.viewmodels

import androidx.lifecycle.viewModelScope

import java.io.IOException

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchBarRepository
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.extensions.mapToStateFlow
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

import androidx.lifecycle.ViewModel
import unnamed.FilterState
import unnamed.Logger2
import unnamed.ParkingAreaListItem
import unnamed.SelectZoneTracker
import unnamed.StateTransform
import unnamed.SelectZoneState
import kotlinx.coroutines.flow.MutableStateFlow

class SelectZoneViewModel(
    private val combinedSearchBarRepository: CombinedSearchBarRepository,
    internal val selectZoneTracker: SelectZoneTracker,
) : ViewModel() {
    /**
     * Starts with three empty lists and its other fields false or empty. handleError and
     * updateZones change it only through update, which swaps in a copy.
     */
    internal val uiState = MutableStateFlow(
        SelectZoneState(emptyList(), emptyList(), emptyList(), false, "", false)
    )
    val zoneState = uiState.mapToStateFlow(viewModelScope, FilterState.Loading(""), block = StateTransform(0))

    fun handleError(err: Exception) {
        Logger2.forest.verboseThrowable(err)
        // Only hasError and isLoading change here. The lists already in the state stay until
        // updateZones writes its final copy.
        uiState.update { it.copy(hasError = true, isLoading = false) }
    }

    fun updateZones(
        parkingAreas: List<ParkingAreaMapFeature>,
        superZones: List<SuperZoneMapFeature>,
    ) {
        viewModelScope.launch {
            uiState.update {
                it.copy(
                    mapParkingAreas = parkingAreas,
                    mapSuperZones = superZones,
                    isLoading = true,
                    hasError = false
                )
            }

            // Stays empty if either request fails, so a handled error leaves combinedAreas as an
            // empty list.
            var filteredParkingAreas: List<ParkingAreaListItem> = listOf()

            // Only WebApiErrorException and IOException are handled here; any other exception
            // leaves this block uncaught.
            try {
                val superZonesHandlerResult =
                    handleSuperZones(superZones.map { it.id })

                filteredParkingAreas = parkingAreas.map {
                    // A missing signage code becomes an empty string, which sorts before any
                    // non-empty code. For example, codes B, none and A end up ordered as empty, A,
                    // B.
                    ParkingAreaListItem(it.id, superZoneId = null, signageCode = it.signageAreaCode.orEmpty())
                }.plus(superZonesHandlerResult).sortedBy { zone -> zone.signageCode }

            } catch (e: WebApiErrorException) {
                handleError(e)
            } catch (e: IOException) {
                handleError(e)
            }

            // Runs after both success and a handled error. hasError is not set here, so a true
            // left by handleError stays.
            uiState.update {
                it.copy(
                    mapParkingAreas = parkingAreas,
                    mapSuperZones = superZones,
                    combinedAreas = filteredParkingAreas,
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Handles the superzone children and returns a list of [ParkingAreaListItem]s
     * @param superZoneIds list of ids of superzones that are in viewport and should be searched
     * @return the children of the superzones that have a signage area code, as a flat list
     */
    private suspend fun handleSuperZones(superZoneIds: List<Long>): List<ParkingAreaListItem> {

        // Ids are passed as strings, so [7, 12] becomes ["7", "12"]. Children without a signage
        // area code are dropped instead of getting an empty code, unlike the parking areas in
        // updateZones.
        return combinedSearchBarRepository.getSuperZones(superZoneIds.mapTo(ArrayList()) { it.toString() })
            .mapNotNull { childArea ->
                childArea.signageAreaCode?.let {
                    ParkingAreaListItem(
                        childArea.areaId,
                        superZoneId = childArea.superZoneId,
                        signageCode = it
                    )
                }
            }
    }
}
