/*
 * Loads a parking area and then its tariff for the details screen, and publishes both through one
 * state flow. Loading starts once, when the view model is created. Area details are resolved
 * first, from the cache or through the repo, and only a successful area load starts the tariff
 * request. Each step updates only its own field of the shared state, so the other field stays
 * intact.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parkingarea.models.maxDurationMillis
import net.quarotro.android.parkingarea.models.minDurationMillis
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import androidx.lifecycle.ViewModel
import unnamed.ParkingDetailsState2

internal class ParkingAreaDetailsViewModel(private val repo: ParkingDetailsRepoImpl) :
    ViewModel() {
    /**
     * Starts with the area in Loading and the tariff in NoneState, which is what the screen shows
     * before loadData runs.
     */
    private val state: MutableStateFlow<ParkingDetailsState2> = MutableStateFlow(
        ParkingDetailsState2(
            DetailsUiState.Loading, DetailsState.NoneState
        )
    )
    val uiState: StateFlow<ParkingDetailsState2> = state.asStateFlow()

    init {
        // This runs in viewModelScope, so the load happens once per view model instance and is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        val detailsState = loadParkingAreaDetails()
        // loadParkingAreaDetails returns only Error or Data, so the else branch always receives
        // Data.
        when (detailsState) {
            DetailsUiState.Error -> {
                // On error the tariff is never requested, and tariffState is set back to
                // NoneState.
                state.update { it.copy(areaDetails = DetailsUiState.Error, tariffState = DetailsState.NoneState) }
            }

            else -> {
                // Publishing the area details before waiting for the tariff lets the screen show
                // them while tariffState moves to LoadingState.
                state.update { it.copy(areaDetails = detailsState) }
                loadTariffData()
            }
        }
    }

    // Uses the cached parking area when available, otherwise fetches it.
    private suspend fun loadParkingAreaDetails(): DetailsUiState {
        val parkingArea = repo.parkingAreaRepo.getParkingArea(repo.parkingAreaId)
            ?: repo.fetchParkingArea()
        if (parkingArea == null) {
            return DetailsUiState.Error
        } else {
            return DetailsUiState.Data(
                areaName = parkingArea.areaName ?: "",
                areaNumber = parkingArea.areaNumber.toString(),
                parkingOperatorName = parkingArea.operatorName ?: "",
                parkingAreaType = ParkingAreaType.fromValue(parkingArea.areaType),
                message = parkingArea.popUpMessageOrEmpty(),
                stickerRequirement = with(parkingArea.stickerInWindowType) {
                    // Matching ignores case, so "quarotro_sticker_required" also maps to STICKER;
                    // any other value, including null, gives NONE.
                    when {
                        equals(
                            "QUAROTRO_STICKER_REQUIRED", ignoreCase = true
                        ) -> {
                            StickerRequirement.STICKER
                        }

                        equals(
                            "HANDWRITTEN_NOTE_REQUIRED", ignoreCase = true
                        ) -> {
                            StickerRequirement.NOTE
                        }

                        else -> {
                            StickerRequirement.NONE
                        }
                    }
                },
                minDuration = parkingArea.minDurationMillis,
                maxDuration = parkingArea.maxDurationMillis
            )
        }


    }

    /**
     * Moves tariffState through LoadingState to either TariffData or NoneState, so a missing
     * tariff looks the same as one that was never requested.
     */
    private suspend fun loadTariffData() {
        state.update { it.copy(tariffState = DetailsState.LoadingState) }
        val tariff = repo.fetchTariff()
        if (tariff == null) {
            state.update {
                it.copy(tariffState = DetailsState.NoneState)
            }
        } else {
            state.update { it.copy(tariffState = DetailsState.TariffData(tariff)) }
        }
    }
}
