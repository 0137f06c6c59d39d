package net.quarotro.android.parking.flows.charging.start.areainfo

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.tariffrepo.TariffRepoImpl
import net.quarotro.android.tariffrepo.tariffOrNull
import kotlinx.coroutines.flow.MutableStateFlow

class ChargingAreaInfoViewModel(
    private val chargingAreaRepo: AreaInfo,
    private val tariffRepo: TariffRepoImpl,
    internal val eventTracker: AnalyticsHolder5,
) : ViewModel() {

    private val state =
        MutableStateFlow(
            ChargingAreaDetailsState(
                areaDetails = ChargingAreaState.Loading,
                tariffsDetails = TariffState.None
            )
        )
    val uiState = state.asStateFlow()

    suspend fun loadChargingAreaInfo(areaId: Long) {
        // Resets to Loading first so a reload for another area never shows the previous area's
        // data.
        state.update { it.copy(areaDetails = ChargingAreaState.Loading) }
        when (val entry = chargingAreaRepo.getAreaInfo(areaId)) {
            is AreaInfo.AreaInfoEntry.Failure -> {
                state.update {
                    it.copy(
                        areaDetails = ChargingAreaState.Error(
                            exception = entry.exception,
                            message = entry.message,
                            code = entry.code
                        )
                    )
                }
            }

            is AreaInfo.AreaInfoEntry.Success -> {
                // Missing numeric fields become 0 and missing text becomes empty, so 0 cannot be
                // told apart from absent here.
                val chargingAreaData = ChargingAreaData(
                    id = entry.chargingAreaInfo.id ?: 0,
                    areaNumber = entry.chargingAreaInfo.areaNumber ?: 0,
                    areaName = entry.chargingAreaInfo.name ?: "",
                    areaType = entry.chargingAreaInfo.areaType ?: "",
                    operatorDisplayName = entry.chargingAreaInfo.operatorName ?: "",
                    message = entry.chargingAreaInfo.message,
                    messageKey = entry.chargingAreaInfo.messageKey,
                    maintenance = entry.chargingAreaInfo.maintenance,
                    plugsMaintenance = entry.chargingAreaInfo.plugsMaintenance,
                    tariffs = entry.chargingAreaInfo.tariffs,
                    latitude = entry.chargingAreaInfo.displayPoint?.latitude ?: 0.0,
                    longitude = entry.chargingAreaInfo.displayPoint?.longitude ?: 0.0,
                    isParkingCostIncluded = entry.chargingAreaInfo.isParkingCostIncluded,
                    linkedParkingAreaId = entry.chargingAreaInfo.linkedParkingAreaId,
                )
                // Area details are published before tariffs load, so the screen can render while
                // the tariff request is still pending.
                state.update {
                    it.copy(areaDetails = ChargingAreaState.Data(chargingAreaData))
                }
                val linkedParkingAreaId = chargingAreaData.linkedParkingAreaId
                // Tariffs load only for a positive linked parking area id; otherwise
                // tariffsDetails keeps its prior value.
                if (linkedParkingAreaId != null && linkedParkingAreaId > 0) {
                    loadTariffData(linkedParkingAreaId)
                }
            }
        }
    }

    private suspend fun loadTariffData(areaId: Long) {
        // A failed or empty tariff lookup is treated as no tariff rather than an error.
        val tariff = tariffRepo.getTariff(areaId).tariffOrNull()
        if (tariff == null) {
            state.update { it.copy(tariffsDetails = TariffState.None) }
        } else {
            state.update { it.copy(tariffsDetails = TariffState.Data(tariff)) }
        }
    }
}
