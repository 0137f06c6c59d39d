/*
 * Builds the parking area details screen state. On creation it loads the area, from cache first
 * and then from the repository, and maps it into display data. Only after that does it load the
 * tariff, because the tariff state depends on the area's off-season flag and its free text
 * fallback. Every change goes through _uiState, and callers see it only through the read-only
 * uiState. Failed lookups are tracked as analytics events.
 */
package net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parkingarea.models.maxDurationMillis
import net.quarotro.android.parkingarea.models.minDurationMillis
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.AnalyticsRecorderHolder
import unnamed.AreaNotFoundAnalyticsEvent
import unnamed.FetchTariffFailedAnalyticsEvent
import unnamed.ParkingAreaDetailsUiState
import unnamed.toRequirement

class ParkingAreaDetailsViewModel(
    private val tracker: AnalyticsRecorderHolder,
    private val repo: ParkingAreaDetailsRepoImpl,
) : ViewModel() {
    /**
     * The screen starts in the area Loading state with no tariff state until loadData finishes.
     */
    private val _uiState = MutableStateFlow(
        ParkingAreaDetailsUiState(
            areaDetails = ParkingAreaDetailsState.Loading,
            tariffState = TariffState.None,
        ),
    )

    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        val areaState = loadParkingAreaDetails()
        // loadParkingAreaDetails returns only Data or Error. On Error the whole state is replaced
        // and the tariff is never requested.
        if (areaState != ParkingAreaDetailsState.Error) {
            _uiState.update { it.copy(areaDetails = areaState) }
            loadTariffData()
        } else {
            tracker.analyticsRecorder.track(AreaNotFoundAnalyticsEvent())
            _uiState.update {
                ParkingAreaDetailsUiState(
                    areaDetails = ParkingAreaDetailsState.Error,
                    tariffState = TariffState.None,
                )
            }
        }
    }

    private suspend fun loadParkingAreaDetails(): ParkingAreaDetailsState {
        // The repository fetch runs only when the cache lookup returns null.
        val cachedValue = repo.parkingAreaRepo.getParkingArea(repo.parkingAreaId) ?: repo.fetchParkingArea()
        return if (cachedValue != null) {
            // Missing names become empty strings. The area number prefers the signage code, so a
            // null signageAreaCode with areaNumber 42 shows "42".
            ParkingAreaDetailsState.Data(
                areaName = cachedValue.areaName ?: "",
                areaNumber = cachedValue.signageAreaCode ?: cachedValue.areaNumber.toString(),
                parkingOperatorName = cachedValue.operatorName ?: "",
                parkingAreaType = ParkingAreaType.fromValue(cachedValue.areaType),
                message = cachedValue.popUpMessageOrEmpty(),
                stickerRequirement = cachedValue.toRequirement(),
                minDuration = cachedValue.minDurationMillis,
                maxDuration = cachedValue.maxDurationMillis,
                isFixedValidityOffSeason = cachedValue.isFixedValidityOffSeason,
                freeTextTariffInfo = cachedValue.freeTextTariffInfo,
            )
        } else {
            ParkingAreaDetailsState.Error
        }
    }

    private suspend fun loadTariffData() {
        // Loading is set before the suspending fetch so the tariff section shows progress while it
        // waits.
        _uiState.update {
            it.copy(tariffState = TariffState.Loading)
        }
        // loadData stores the Data state before calling this, so the cast reads that area. It
        // gives null only if the state is not Data.
        val areaData = _uiState.value.areaDetails as? ParkingAreaDetailsState.Data
        val tariff = repo.fetchTariff()
        // The branches are checked in order. A null tariff always gives None. An off-season area
        // gets only the validity dates, and any other area gets the full tariff.
        val tariffState = when {
            tariff == null -> {
                tracker.analyticsRecorder.track(FetchTariffFailedAnalyticsEvent())
                TariffState.None
            }
            areaData?.isFixedValidityOffSeason == true -> TariffState.OffValidityInfo(
                tariff.fixedDateValidityStart,
                tariff.fixedDateValidityEnd,
            )
            else -> TariffState.Data(tariff)
        }
        // Without a tariff, fall back to the area's free text tariff info if there is one
        val fallbackTariffInfo = areaData?.freeTextTariffInfo
        // The fallback applies only when the state is None. For example, a failed tariff fetch
        // with non-empty free text gives FreeTextTariffInfo, while empty text leaves None.
        if (tariffState is TariffState.None && !fallbackTariffInfo.isNullOrEmpty()) {
            _uiState.update {
                it.copy(tariffState = TariffState.FreeTextTariffInfo(fallbackTariffInfo))
            }
        } else {
            _uiState.update {
                it.copy(tariffState = tariffState)
            }
        }
    }
}
