/*
 * Holds the read-only UI state of a plug list screen for one area. It carries area details, full
 * and filtered lists of available and unavailable plugs, the selected plug, a load state and
 * feature flags. Every field has a default, so an empty state needs no arguments and changes are
 * made with copy().
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo

/**
 * Data class equality covers every field, so two states are equal only when all of them match,
 * including the four plug lists.
 */
data class PlugListState(
    val areaId: Long = 0L,
    val areaName: String = "",
    val areaNumber: Long = 0L,
    val areaType: String = "",
    val areaCountryCode: String? = null,
    val operatorMessage: String? = null,
    val parkingTypes: List<String> = emptyList(),
    val fullAvailablePlugList: List<PlugStatusInfo> = emptyList(),
    val fullUnavailablePlugList: List<PlugStatusInfo> = emptyList(),
    val filteredAvailablePlugList: List<PlugStatusInfo> = emptyList(),
    val filteredUnavailablePlugList: List<PlugStatusInfo> = emptyList(),
    val selectedPlug: PlugStatusInfo = PlugStatusInfo(),
    val uiLogicState: LoadState8 = LoadState8.Default,
    val linkedParkingAreaId: Long? = null,
    val areaDataLoaded: Boolean = false,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val plugListSearchFilterEnabled: Boolean = false,
    val searchFilterString: String = "",
    val showReliabilityInfo: Boolean = false,
    val shouldAutoShowReliabilityInfoScreen: Boolean = false,
    val showParkingIncludedBanner: Boolean = false,
    val shouldForceParkingFlow: Boolean = false,
    val chargingIsEnabled: Boolean = false,
    val lastSelectedPlug: String = "",
    val isPccFeatureEnabled: Boolean = false,
)
