/*
 * Loads the parking area details and then its tariff, once, when the view model is created, and
 * publishes both through one StateFlow of ParkingDetailsState. The area is resolved first. If that
 * fails, the tariff is never requested and the state becomes Error with no tariff. On success the
 * area data is published before the tariff load starts, so the UI can show the details while the
 * tariff is still Loading.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parkingarea.models.maxDurationMillis
import net.quarotro.android.parkingarea.models.minDurationMillis
import net.quarotro.android.parkingarearepo.ParkingAreaType
import androidx.lifecycle.ViewModel
import unnamed.ParkingDetailsState

internal class ParkingAreaDetailsViewModel(
    private val repo: ParkingDetailsRepoImpl,
) : ViewModel() {

    private val state = MutableStateFlow(
        ParkingDetailsState(
            areaDetails = ParkingAreaDetailsState.Loading,
            tariffState = TariffState.None,
        )
    )
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        val areaDetails = loadParkingAreaDetails()
        // Error is a singleton object, so this equality check matches only the failure path and
        // never a Data value.
        if (areaDetails == ParkingAreaDetailsState.Error) {
            state.update {
                ParkingDetailsState(
                    areaDetails = ParkingAreaDetailsState.Error,
                    tariffState = TariffState.None,
                )
            }
            return
        }

        // copy keeps the current tariffState, which is still None at this point.
        state.update { it.copy(areaDetails = areaDetails) }

        loadTariffData()
    }

    private suspend fun loadParkingAreaDetails(): ParkingAreaDetailsState {
        // Prefer the cached area and only fetch it when nothing is cached
        val area = repo.parkingAreaRepo.getParkingArea(repo.parkingAreaId)
            ?: repo.fetchParkingArea()
            ?: return ParkingAreaDetailsState.Error

        // Missing names become empty strings, while the type and the duration limits stay
        // nullable.
        return ParkingAreaDetailsState.Data(
            areaName = area.areaName.orEmpty(),
            areaNumber = area.areaNumber.toString(),
            parkingOperatorName = area.operatorName.orEmpty(),
            parkingAreaType = ParkingAreaType.fromValue(area.areaType),
            message = area.popUpMessageOrEmpty(),
            minDuration = area.minDurationMillis,
            maxDuration = area.maxDurationMillis
        )
    }

    private suspend fun loadTariffData() {
        // The tariff goes to Loading and then to Data or None. A missing tariff ends as None, not
        // as an error, so the area details stay on screen.
        state.update { it.copy(tariffState = TariffState.Loading) }
        val tariff = repo.fetchTariff()
        if (tariff == null) {
            state.update { it.copy(tariffState = TariffState.None) }
        } else {
            state.update { it.copy(tariffState = TariffState.Data(tariff)) }
        }
    }
}
