package net.quarotro.android.parking.flows.charging.start.areainfo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.tariffrepo.TariffRepoImpl
import net.quarotro.android.tariffrepo.tariffOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AnalyticsHolder
import unnamed.ChargeHereButtonTapped
import unnamed.ChargingAreaData
import unnamed.ChargingAreaDirectionsDeepLink
import unnamed.ChargingAreaDetailsState
import unnamed.ChargingRepo

class ChargingAreaInfoViewModel(
    private val chargingAreaRepo: ChargingRepo,
    private val tariffRepo: TariffRepoImpl,
    internal val eventTracker: AnalyticsHolder,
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
        state.update { it.copy(areaDetails = ChargingAreaState.Loading, tariffsDetails = TariffState.None) }
        when (val entry = chargingAreaRepo.getChargingAreaInfo(areaId)) {
            is ChargingRepo.ChargingAreaResult.ChargingAreaFailure -> {
                state.update {
                    it.copy(
                        areaDetails = ChargingAreaState.Error(
                            exception = entry.exception as? Exception,
                            message = entry.errorMessage,
                            code = entry.code
                        )
                    )
                }
            }

            is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess -> {
                // Missing numeric fields become 0 and missing text becomes empty, so 0 cannot be
                // told apart from absent here.
                val chargingAreaData = ChargingAreaData(
                    id = entry.data.id ?: 0,
                    areaNumber = entry.data.areaNumber ?: 0,
                    areaName = entry.data.name ?: "",
                    areaType = entry.data.areaType ?: "",
                    operatorDisplayName = entry.data.operatorName ?: "",
                    message = entry.data.message,
                    messageKey = entry.data.messageKey,
                    maintenance = entry.data.maintenance,
                    plugsMaintenance = entry.data.plugsMaintenance,
                    tariffs = entry.data.tariffs,
                    latitude = entry.data.displayPoint?.latitude ?: 0.0,
                    longitude = entry.data.displayPoint?.longitude ?: 0.0,
                    isParkingCostIncluded = entry.data.isParkingCostIncluded,
                    linkedParkingAreaId = entry.data.linkedParkingAreaId,
                )
                // Area details are published before tariffs load, so the screen can render while
                // the tariff request is still pending.
                state.update {
                    it.copy(areaDetails = ChargingAreaState.Data(chargingAreaData))
                }
                val linkedParkingAreaId = chargingAreaData.linkedParkingAreaId
                // Tariffs load only for a positive linked parking area id; otherwise
                // tariffsDetails stays None.
                if (linkedParkingAreaId != null && linkedParkingAreaId > 0) {
                    loadTariffData(linkedParkingAreaId)
                }
            }
        }
    }

    /**
     * The page's directions button (declared nowhere; written from the page's call): the tap is tracked (the
     * "charging-area-info-screen-directions-button-tapped" event) and a maps application opens at the loaded area's
     * point; nothing opens while the area is not loaded or no application takes the point.
     */
    fun onNavigateClicked(context: Context) {
        eventTracker.analyticsRecorder.track(ChargingAreaDirectionsDeepLink())
        val data = (state.value.areaDetails as? ChargingAreaState.Data)?.chargingAreaData ?: return
        val point = "${data.latitude},${data.longitude}"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No maps application on the device: the button does nothing.
        }
    }

    /**
     * The page's charge-here button (declared nowhere; written from the page's call): the tap is tracked with the
     * area, the screen the page was opened from (the labels the navigator's callers pass, as the compiled
     * ChargingAreaCallback reads them) and whether parking is included. A tap before the area loads is not tracked, nor
     * one from another screen (ChargingAreaCallback tracks those as Other; ChargeHereButtonTapped.Origin has no Other).
     */
    fun onChargeHereClicked(data: ChargingAreaData?, from: String, parkingCostIncluded: Boolean) {
        if (data == null) return
        val origin = when (from) {
            "Ongoing Charging Screen" -> ChargeHereButtonTapped.Origin.OngoingCharging
            "Charging Confirmation" -> ChargeHereButtonTapped.Origin.ChargingConfirmation
            "NPAL" -> ChargeHereButtonTapped.Origin.Npal
            "Plugs List" -> ChargeHereButtonTapped.Origin.PlugsList
            else -> return
        }
        eventTracker.analyticsRecorder.track(ChargeHereButtonTapped(data.id, origin, parkingCostIncluded))
    }

    private suspend fun loadTariffData(areaId: Long) {
        // A failed or empty tariff lookup is treated as no tariff rather than an error.
        val tariff = tariffRepo.getParkingAreaTariff(areaId).tariffOrNull()
        if (tariff == null) {
            state.update { it.copy(tariffsDetails = TariffState.None) }
        } else {
            state.update { it.copy(tariffsDetails = TariffState.Data(tariff)) }
        }
    }
}
