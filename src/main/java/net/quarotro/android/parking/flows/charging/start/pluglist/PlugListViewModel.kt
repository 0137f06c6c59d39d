/*
 * Loads the plug list and area details for one charging area and publishes them as a single state
 * flow. loadAllData first fetches plug data, which sorts plugs into available and unavailable
 * lists and resolves an operator message. Only if that succeeds does it fetch area info, which
 * adds the linked parking area and map coordinates. Every step copies fields into one shared
 * MutableStateFlow, so observers see Loading, then Default or Error.
 */
package net.quarotro.android.parking.flows.charging.start.pluglist

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.chargingrepo.api.dto.PlugStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.AnalyticsHolder
import unnamed.AppContext
import unnamed.ChargingAreaFlags
import unnamed.ChargingRepo
import unnamed.ChargingLocalStorage
import kotlinx.coroutines.CoroutineScope
import unnamed.KeyValueStore2
import unnamed.LoadState8
import unnamed.ParkingAreaRepository
import unnamed.PlugListState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class PlugListViewModel(
    internal val parkingAreaIdInput: ParkingAreaIdInputImpl,
    private val chargingRepo: ChargingRepo,
    internal val eventTracker: AnalyticsHolder,
    internal val storage: KeyValueStore2,
    private val informationHelper: ChargingLocalStorage,
    private val parkingAreaRepo: ParkingAreaRepository,
    internal val router: ChargingRouter,
    internal val sharedViewModelScope: CoroutineScope,
    chargingFlowFlags: ChargingAreaFlags,
    private val context: AppContext,
) {

    /**
     * Copied into the initial state once, when the object is built, so assigning this later does
     * not change what state already holds.
     */
    internal var lastSelectedPlugId: String = ""
    /**
     * The reliability info screen is set to auto-show only while the stored boolean under that key
     * reads false.
     */
    internal val mutableState = MutableStateFlow(
        PlugListState(
            uiLogicState = LoadState8.Loading,
            chargingIsEnabled = chargingFlowFlags.isChargingPointsEnabled,
            lastSelectedPlug = lastSelectedPlugId,
            isPccFeatureEnabled = chargingFlowFlags.isPercentageBasedChargingCutoffEnabled,
            shouldAutoShowReliabilityInfoScreen = !storage.getBoolean("charging-has-shown-plug-reliability-info-screen"),
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Area info is fetched only when plug loading ended in Default. If plug loading set Error, the
     * method stops there and the error stays visible.
     */
    suspend fun loadAllData()  {
        loadPlugsData(parkingAreaIdInput.areaId)
        if (mutableState.value.uiLogicState == LoadState8.Default) {
            loadAreaInfo(parkingAreaIdInput.areaId)
        }
    }

    /**
     * A failed area lookup still resets the state to Default and keeps the earlier plug data, so
     * this call never leaves the screen in Error.
     */
    private suspend fun loadAreaInfo(areaId: Long) {
        mutableState.update { it.copy(uiLogicState = LoadState8.Loading) }
        val result = chargingRepo.getChargingAreaInfo(areaId)
        if (result is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
            // This local areaId hides the parameter and holds the linked parking area id, not the
            // charging area id.
            val areaId = result.data.linkedParkingAreaId
            val displayPoint = result.data.displayPoint
            mutableState.update {
                it.copy(
                    uiLogicState = LoadState8.Default,
                    linkedParkingAreaId = areaId,
                    longitude = displayPoint?.longitude,
                    latitude = displayPoint?.latitude,
                )
            }
        } else {
            mutableState.update { it.copy(uiLogicState = LoadState8.Default) }
        }
    }

    private suspend fun loadPlugsData(areaId: Long) {
        mutableState.update { it.copy(uiLogicState = LoadState8.Loading) }

        val fullAvailablePlugList = mutableListOf<PlugStatusInfo>()
        val fullUnavailablePlugList = mutableListOf<PlugStatusInfo>()

        val result = chargingRepo.getPlugInfo(areaId)
        // On any non-success result only uiLogicState changes, so plug lists from an earlier load
        // are kept.
        if (result !is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
            mutableState.update { it.copy(uiLogicState = LoadState8.Error) }
            return
        }
        // AVAILABLE plugs go to the available list. REMOVED and NOT_IMPLEMENTED plugs are dropped.
        // Every other status, UNKNOWN included, is counted as unavailable.
        result.data.plugs.forEach {
            when (it.lazyValue.value) {
                PlugStatus.AVAILABLE -> {
                    fullAvailablePlugList.add(it)
                }

                PlugStatus.RESERVED -> {
                    fullUnavailablePlugList.add(it)
                }

                PlugStatus.ERROR -> {
                    fullUnavailablePlugList.add(it)
                }

                PlugStatus.CHARGING -> {
                    fullUnavailablePlugList.add(it)
                }

                PlugStatus.BLOCKED -> {
                    fullUnavailablePlugList.add(it)
                }

                PlugStatus.DISCONNECTED -> {
                    fullUnavailablePlugList.add(it)
                }

                PlugStatus.REMOVED -> {} // Removed plug

                PlugStatus.NOT_IMPLEMENTED -> {} // Not implemented plug

                PlugStatus.UNKNOWN -> {
                    fullUnavailablePlugList.add(it)
                }
            }
        }

        // messageKey is looked up as a string resource name. A null or blank key, or a lookup that
        // returns id 0, falls back to the raw message. For example, a key with no matching
        // resource shows result.data.message.
        val areaName = result.data.areaName
        val moreInformationText =
            result.data.messageKey.takeIf { !it.isNullOrBlank() }
                ?.let {
                    context.resources.getIdentifier(
                        it, "string", context.packageName
                    )
                }.takeIf {
                    it?.let { id -> id > 0 } == true
                }?.let {
                    context.getString(it)
                } ?: result.data.message

        // Missing values default to 0 and "" so isAreaMatch always gets non-null arguments.
        // areaCountryCode in the state still receives the raw, possibly null, value.
        val areaNumberSafe = result.data.areaNumber ?: 0L
        val areaCountryCodeSafe = result.data.areaCountryCode ?: ""

        // The filtered lists start equal to the full lists. The banner is true only when at least
        // one plug exists and every plug has parkingCostIncluded. For example, two included
        // available plugs plus one unavailable plug without it gives false.
        mutableState.update {
            it.copy(
                areaId = result.data.id ?: 0L,
                areaName = areaName ?: "",
                areaNumber = areaNumberSafe,
                areaType = result.data.areaType ?: "",
                areaCountryCode = result.data.areaCountryCode,
                operatorMessage = if (informationHelper.isAreaMatch(areaNumberSafe, moreInformationText ?: "", areaCountryCodeSafe)) moreInformationText else null,
                parkingTypes = result.data.parkingTypes,
                fullAvailablePlugList = fullAvailablePlugList.toImmutableList(),
                fullUnavailablePlugList = fullUnavailablePlugList.toImmutableList(),
                filteredAvailablePlugList = fullAvailablePlugList.toImmutableList(),
                filteredUnavailablePlugList = fullUnavailablePlugList.toImmutableList(),
                uiLogicState = LoadState8.Default,
                showParkingIncludedBanner = (fullAvailablePlugList.isNotEmpty() || fullUnavailablePlugList.isNotEmpty()) && fullAvailablePlugList.all { plugInfo -> plugInfo.parkingCostIncluded } && fullUnavailablePlugList.all { plugInfo -> plugInfo.parkingCostIncluded },
                shouldForceParkingFlow = shouldForceParkingFlow()
            )
        }
    }

    /**
     * Returns true only when the refreshed parking area exists and lists exactly one parking type,
     * NORMAL_TIME. A null area, no types, or several types all give false.
     */
    suspend fun shouldForceParkingFlow(): Boolean {
        val parkingArea = parkingAreaRepo.refreshParkingArea(parkingAreaIdInput.areaId, false)
            .getParkingAreaOrNull()
        return ((parkingArea?.parkingTypes?.singleOrNull() == ParkingType.NORMAL_TIME))
    }

}
